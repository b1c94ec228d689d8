/*
 * Forwards each shared ad event unchanged to the caller's wrapped listener, so subclasses only add
 * the events they translate.
 */
package ads.sdk.core.listener;

import ad.core.Ad;
import ad.core.listener.AdListener;
import ads.sdk.core.error.AdError;

/**
 * Hands every event on to the caller's listener.
 */
public class ListenerForwarder<L extends AdListener> implements AdListener {
    /**
     * Not null-checked, so a null listener makes each forwarded event throw NullPointerException.
     */
    public final L listener;

    public ListenerForwarder(L listener) {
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
