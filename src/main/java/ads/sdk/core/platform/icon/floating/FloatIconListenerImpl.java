package ads.sdk.core.platform.icon.floating;

import ad.core.Ad;
import ads.sdk.core.error.AdError;
import ads.sdk.core.listener.FloatIconAdListener;

/**
 * Hands a float icon's events on to the caller's listener; a shown icon is reported as started.
 */
public class FloatIconListenerImpl implements FloatIconAdListener {
    public final ad.core.listener.FloatIconAdListener listener;

    public FloatIconListenerImpl(ad.core.listener.FloatIconAdListener listener) {
        this.listener = listener;
    }

    public void onAdShow(Ad ad) {
        listener.onAdStarted(ad);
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
