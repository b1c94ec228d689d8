/*
 * Each accept calls getPlacementId on the host's current ad, read at that moment; a null currentAd
 * throws NullPointerException.
 */
package ads.selfrender;

import ads.sdk.common.util.function.ValueConsumer;

public final class TrackPlacementConsumer implements ValueConsumer {
    public final BaseInterstitialAd host;

    public TrackPlacementConsumer(BaseInterstitialAd baseInterstitialAd) {
        this.host = baseInterstitialAd;
    }

    @Override
    public final void accept(Object obj) {
        this.host.currentAd.getPlacementId();
    }
}
