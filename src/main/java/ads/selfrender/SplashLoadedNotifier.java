/*
 * A ValueConsumer whose argument must be a SplashAdListener; it reports the host's currentAd,
 * whichever ad finished loading.
 */
package ads.selfrender;

import ads.sdk.common.util.function.ValueConsumer;
import ads.sdk.core.listener.SplashAdListener;

/**
 * Tells the splash listener that the host's ad was loaded.
 */
public final class SplashLoadedNotifier implements ValueConsumer {
    public final SplashAdBase host;

    public SplashLoadedNotifier(SplashAdBase host) {
        this.host = host;
    }

    @Override
    public final void accept(Object obj) {
        ((SplashAdListener) obj).onAdLoaded(host.currentAd);
    }
}
