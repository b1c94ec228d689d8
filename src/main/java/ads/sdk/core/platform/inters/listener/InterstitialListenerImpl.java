/*
 * Wraps a caller's interstitial listener so it fits the SDK listener type; every event is
 * forwarded unchanged.
 */
package ads.sdk.core.platform.inters.listener;

import ads.sdk.core.listener.InterstitialAdListener;
import ads.sdk.core.listener.ListenerForwarder;

/**
 * Hands an interstitial's events on to the caller's listener.
 */
public class InterstitialListenerImpl extends ListenerForwarder<ad.core.listener.InterstitialAdListener> implements InterstitialAdListener {

    public InterstitialListenerImpl(ad.core.listener.InterstitialAdListener listener) {
        super(listener);
    }
}
