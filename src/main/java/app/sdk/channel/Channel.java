/*
 * Lists the supported channels, each carrying the platform name string handed to the script.
 */
package app.sdk.channel;

/**
 * The store or platform the app is published on.
 */
public enum Channel {
    DEFAULT("official"),
    XIAOMI("xiaomi"),
    OPPO("oppo");

    /** The name the script receives from queryPlatform. */
    public final String platformName;

    Channel(String platformName) {
        this.platformName = platformName;
    }
}
