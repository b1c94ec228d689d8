package ads.sdk.core.platform.inters.listener;

import ad.core.Ad;
import ads.sdk.core.error.AdError;
import ads.sdk.core.listener.InterstitialAdListener;

/**
 * Hands an interstitial's events on to the caller's listener.
 */
public class InterstitialListenerImpl implements InterstitialAdListener {
    public final ad.core.listener.InterstitialAdListener listener;

    public InterstitialListenerImpl(ad.core.listener.InterstitialAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        listener.onAdLoaded(ad);
    }

    @Override
    public void onAdFailed(Ad ad, AdError error) {
        listener.onAdFailed(ad, error);
    }

    @Override
    public void onAdStarted(Ad ad) {
        listener.onAdStarted(ad);
    }

    @Override
    public void onAdClicked(Ad ad) {
        listener.onAdClicked(ad);
    }

    @Override
    public void onAdClosed(Ad ad) {
        listener.onAdClosed(ad);
    }
}
