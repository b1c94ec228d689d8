package ad.core;

/**
 * Ad that can be hidden and asked whether it is showing. It has no show call.
 */
public interface InterstitialAd extends Ad {
    void hide();

    boolean isShow();
}
