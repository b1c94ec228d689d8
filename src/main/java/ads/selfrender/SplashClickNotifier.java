/*
 * A ValueConsumer whose argument must be a SplashAdListener; it reports the host's currentAd,
 * whichever ad the click came from.
 */
package ads.selfrender;

import ads.sdk.common.util.function.ValueConsumer;
import ads.sdk.core.listener.SplashAdListener;

/**
 * Tells the splash listener that the host's ad was clicked.
 */
public final class SplashClickNotifier implements ValueConsumer {
    public final SplashAdBase host;

    public SplashClickNotifier(SplashAdBase host) {
        this.host = host;
    }

    @Override
    public final void accept(Object obj) {
        ((SplashAdListener) obj).onAdClicked(host.currentAd);
    }
}
