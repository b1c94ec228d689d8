/*
 * Tells an interstitial listener that the host's current ad failed with AdError.NO_AD. It calls
 * the listener's onAdFailed directly, not through a helper.
 */
package ads.selfrender;

import ads.sdk.common.util.function.ValueConsumer;
import ads.sdk.core.error.AdError;
import ads.sdk.core.platform.inters.listener.InterstitialListenerImpl;

public final class BindAdConsumerInterstitial implements ValueConsumer {
    public final BaseInterstitialAd host;

    public BindAdConsumerInterstitial(BaseInterstitialAd baseInterstitialAd) {
        this.host = baseInterstitialAd;
    }

    @Override
    public final void accept(Object obj) {
        ((InterstitialListenerImpl) obj).onAdFailed(this.host.currentAd, AdError.NO_AD);
    }
}
