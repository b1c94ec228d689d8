package ads.selfrender;

import ads.sdk.common.util.function.ValueConsumer;
import ad.core.Ad;
import ads.sdk.core.error.AdError;
import ads.sdk.core.listener.FloatIconAdListener;
import ads.sdk.core.platform.icon.floating.FloatIconListenerImpl;
import ads.support.internal.helper.AdCallbackHelper;

/**
 * Reports the current ad as failed with the AdError given at construction, which is held in the
 * field named placement. The listener must be a FloatIconListenerImpl.
 */
public final class BindAdConsumerFloatIconBidirectional implements ValueConsumer {
    public final FloatIconAd host;
    public final AdError placement;

    public BindAdConsumerFloatIconBidirectional(FloatIconAd floatIconAd, AdError placement) {
        this.host = floatIconAd;
        this.placement = placement;
    }

    @Override
    public final void accept(Object obj) {
        BaseSelfRenderAd baseAd = this.host;
        AdError error = this.placement;
        FloatIconAdListener listener = (FloatIconAdListener) obj;
        Ad ad = baseAd.currentAd;
        AdCallbackHelper.notifyFailed((FloatIconListenerImpl) listener, ad, error);
    }
}
