/*
 * Tells the floating-icon listener passed to accept that the host's current ad was shown. The
 * argument must be a FloatIconListenerImpl or the cast throws.
 */
package ads.selfrender;

import ads.sdk.common.util.function.ValueConsumer;
import ads.sdk.core.platform.icon.floating.FloatIconListenerImpl;

public final class ShowAdConsumerFloatIcon implements ValueConsumer {
    public final FloatIconAd host;

    public ShowAdConsumerFloatIcon(FloatIconAd floatIconAd) {
        this.host = floatIconAd;
    }

    @Override
    public final void accept(Object obj) {
        ((FloatIconListenerImpl) obj).onAdShow(this.host.currentAd);
    }
}
