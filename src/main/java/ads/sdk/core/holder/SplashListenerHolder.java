/*
 * Is both builder and config for a splash. The listener is stored unwrapped and replaced on each
 * setConfig call, and build returns this same object.
 */
package ads.sdk.core.holder;

import ad.core.SplashAd;
import ads.sdk.common.util.Optional;
import ads.sdk.core.listener.SplashAdListener;

/**
 * Holds a splash ad's listener; it is the ad's builder and the config that the builder makes.
 */
public class SplashListenerHolder implements SplashAd.SplashAdBuilder, SplashAd.SplashAdConfig {
    public final Optional<SplashAdListener> listener = new Optional<>();

    @Override
    public SplashAd.SplashAdConfig build() {
        return this;
    }

    @Override
    public SplashAd.SplashAdBuilder setConfig(ad.core.listener.SplashAdListener config) {
        listener.value = config;
        return this;
    }
}
