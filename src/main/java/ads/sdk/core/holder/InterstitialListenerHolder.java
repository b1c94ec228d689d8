/*
 * Serves as both builder and config for an interstitial. build returns this same object, so
 * whichever listener was set last is the one used.
 */
package ads.sdk.core.holder;

import ad.core.InterstitialAdImpl;
import ads.sdk.common.util.Optional;
import ads.sdk.core.listener.InterstitialAdListener;
import ads.sdk.core.platform.inters.listener.InterstitialListenerImpl;

/**
 * Holds an interstitial's listener, wrapped in an InterstitialListenerImpl; it is the ad's builder
 * and the config that the builder makes.
 */
public class InterstitialListenerHolder implements InterstitialAdImpl.InterstitialAdBuilder, InterstitialAdImpl.InterstitialAdConfig {
    public final Optional<InterstitialAdListener> listener = new Optional<>();

    @Override
    public InterstitialAdImpl.InterstitialAdBuilder setConfig(ad.core.listener.InterstitialAdListener config) {
        // The wrapper forwards every event, and a later call replaces the earlier listener.
        listener.value = new InterstitialListenerImpl(config);
        return this;
    }

    @Override
    public InterstitialAdImpl.InterstitialAdConfig build() {
        return this;
    }
}
