package ads.selfrender;

import ads.sdk.common.util.function.ValueConsumer;
import ad.core.Ad;
import ads.sdk.core.error.AdError;
import ads.sdk.core.listener.FloatIconAdListener;
import ads.sdk.core.platform.icon.floating.FloatIconListenerImpl;
import ads.support.internal.helper.AdCallbackHelper;

/**
 * Reports the current ad as failed with NO_AD. The listener must be a FloatIconListenerImpl, or
 * the cast throws.
 */
public final class BindAdConsumerFloatIconOther implements ValueConsumer {
    public final FloatIconAd host;

    public BindAdConsumerFloatIconOther(FloatIconAd floatIconAd) {
        this.host = floatIconAd;
    }

    @Override
    public final void accept(Object obj) {
        BaseSelfRenderAd baseAd = this.host;
        FloatIconAdListener listener = (FloatIconAdListener) obj;
        Ad ad = baseAd.currentAd;
        AdError error = AdError.NO_AD;
        AdCallbackHelper.notifyFailed((FloatIconListenerImpl) listener, ad, error);
    }
}
