/*
 * An ad with explicit show and hide calls and a query for whether it is showing.
 */
package ad.core;

public interface NativeAd extends Ad {
    void hide();

    boolean isShow();

    void show();
}
