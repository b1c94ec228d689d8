package ads.selfrender;

import ads.sdk.common.util.function.ValueConsumer;
import ads.sdk.core.error.AdError;
import ads.sdk.core.platform.icon.floating.FloatIconListenerImpl;
import ads.support.internal.helper.AdCallbackHelper;

/**
 * Reports the current ad as failed with the AdError given at construction. The listener must be a
 * FloatIconListenerImpl.
 */
public final class BindAdConsumerFloatIconBidirectional implements ValueConsumer {
    public final FloatIconAd host;
    public final AdError error;

    public BindAdConsumerFloatIconBidirectional(FloatIconAd floatIconAd, AdError error) {
        this.host = floatIconAd;
        this.error = error;
    }

    @Override
    public final void accept(Object obj) {
        AdCallbackHelper.notifyFailed((FloatIconListenerImpl) obj, this.host.currentAd, this.error);
    }
}
