/*
 * Reports the host's current ad as failed with AdError.NO_AD to the floating-icon listener passed
 * to accept, through AdCallbackHelper.
 */
package ads.selfrender;

import ads.sdk.common.util.function.ValueConsumer;
import ads.sdk.core.error.AdError;
import ads.sdk.core.platform.icon.floating.FloatIconListenerImpl;
import ads.support.internal.helper.AdCallbackHelper;

public final class BindAdConsumerFloatIconOther implements ValueConsumer {
    public final FloatIconAd host;

    public BindAdConsumerFloatIconOther(FloatIconAd floatIconAd) {
        this.host = floatIconAd;
    }

    @Override
    public final void accept(Object obj) {
        // The listener must be a FloatIconListenerImpl, or the cast throws ClassCastException.
        AdCallbackHelper.notifyFailed((FloatIconListenerImpl) obj, this.host.currentAd, AdError.NO_AD);
    }
}
