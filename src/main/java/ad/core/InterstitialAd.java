package ad.core;

/**
 * Ad that can be hidden and asked whether it is showing. It has no show call.
 */
public interface InterstitialAd extends Ad {

    /**
     * The part of an ad that does the showing.
     */
    public interface AdWorker<T> {
        void show();
    }

    void hide();

    boolean isShow();
}
