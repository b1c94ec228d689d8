package ads.selfrender;

import ads.sdk.common.util.function.ValueConsumer;
import ad.core.Ad;
import ads.sdk.core.error.AdError;
import ads.sdk.core.listener.FloatIconAdListener;
import ads.sdk.core.platform.icon.floating.FloatIconListenerImpl;
import ads.support.internal.helper.AdCallbackHelper;

/**
 * Reports the current ad as failed with RENDER_FAILED. The listener must be a
 * FloatIconListenerImpl, or the cast throws.
 */
public final class BindAdConsumerFloatIconAlt implements ValueConsumer {
    public final FloatIconAd host;

    public BindAdConsumerFloatIconAlt(FloatIconAd floatIconAd) {
        this.host = floatIconAd;
    }

    @Override
    public final void accept(Object obj) {
        BaseSelfRenderAd baseAd = this.host;
        FloatIconAdListener listener = (FloatIconAdListener) obj;
        Ad ad = baseAd.currentAd;
        AdError error = AdError.RENDER_FAILED;
        AdCallbackHelper.notifyFailed((FloatIconListenerImpl) listener, ad, error);
    }
}
