/*
 * Lists the error kinds reported to ad listeners; the network's no-fill code becomes NO_AD.
 */
package ads.sdk.core.error;

public enum AdError {
    NO_AD,
    LOAD_FAILED,
    SHOW_FAILED,
    RENDER_FAILED
}
