package ads.selfrender;

import ads.sdk.common.util.function.ValueConsumer;
import ad.core.Ad;
import ads.sdk.core.error.AdError;
import ads.sdk.core.listener.FloatIconAdListener;
import ads.sdk.core.platform.icon.floating.FloatIconListenerImpl;
import ads.support.internal.helper.AdCallbackHelper;

/**
 * Reports the host's current ad as failed with SHOW_FAILED.
 */
public final class BindAdConsumerFloatIcon implements ValueConsumer {
    public final FloatIconAd host;

    public BindAdConsumerFloatIcon(FloatIconAd floatIconAd) {
        this.host = floatIconAd;
    }

    @Override
    public final void accept(Object obj) {
        BaseSelfRenderAd baseAd = this.host;
        // The listener must be a FloatIconListenerImpl, or the cast in the call below throws
        // ClassCastException.
        FloatIconAdListener listener = (FloatIconAdListener) obj;
        Ad ad = baseAd.currentAd;
        AdError error = AdError.SHOW_FAILED;
        AdCallbackHelper.notifyFailed((FloatIconListenerImpl) listener, ad, error);
    }
}
