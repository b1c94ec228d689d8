/*
 * An ad that can be shown and hidden, and reports whether it is showing.
 */
package ad.core;

public interface FloatAd extends Ad {
    void hide();

    boolean isShow();

    void show();
}
