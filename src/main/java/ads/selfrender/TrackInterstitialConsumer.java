/*
 * Reads the host's current placement ID, then logs the dp_inters analytics event. A null currentAd
 * throws before the event is logged.
 */
package ads.selfrender;

import ads.sdk.common.analytics.AnalyticsManager;
import ads.sdk.common.util.function.ValueConsumer;

public final class TrackInterstitialConsumer implements ValueConsumer {
    public final BaseInterstitialAd host;

    public TrackInterstitialConsumer(BaseInterstitialAd baseInterstitialAd) {
        this.host = baseInterstitialAd;
    }

    @Override
    public final void accept(Object obj) {
        this.host.currentAd.getPlacementId();
        AnalyticsManager.getInstance().onEvent("dp_inters");
    }
}
