/*
 * A ValueConsumer whose argument must be a SplashAdListener; it reports the host's currentAd,
 * whichever ad actually started.
 */
package ads.selfrender;

import ads.sdk.common.util.function.ValueConsumer;
import ads.sdk.core.listener.SplashAdListener;

/**
 * Tells the splash listener that the host's ad was shown (started).
 */
public final class SplashReadyNotifier implements ValueConsumer {
    public final SplashAdBase host;

    public SplashReadyNotifier(SplashAdBase host) {
        this.host = host;
    }

    @Override
    public final void accept(Object obj) {
        ((SplashAdListener) obj).onAdStarted(host.currentAd);
    }
}
