/*
 * Reports the host's current ad as failed with AdError.SHOW_FAILED to the floating-icon listener
 * passed to accept, through AdCallbackHelper. The ad is read from the host each time accept runs,
 * not when the consumer is built.
 */
package ads.selfrender;

import ads.sdk.common.util.function.ValueConsumer;
import ads.sdk.core.error.AdError;
import ads.sdk.core.platform.icon.floating.FloatIconListenerImpl;
import ads.support.internal.helper.AdCallbackHelper;

public final class BindAdConsumerFloatIcon implements ValueConsumer {
    public final FloatIconAd host;

    public BindAdConsumerFloatIcon(FloatIconAd floatIconAd) {
        this.host = floatIconAd;
    }

    @Override
    public final void accept(Object obj) {
        // The listener must be a FloatIconListenerImpl, or the cast below throws
        // ClassCastException.
        AdCallbackHelper.notifyFailed((FloatIconListenerImpl) obj, this.host.currentAd, AdError.SHOW_FAILED);
    }
}
