package ads.selfrender;

import ads.sdk.common.util.function.ValueConsumer;
import ad.core.Ad;
import ads.sdk.core.listener.InterstitialAdListener;

/**
 * Reads the current ad's placement id, so currentAd must be non-null or this throws
 * NullPointerException.
 */
public final class TrackPlacementConsumer implements ValueConsumer {
    public final BaseInterstitialAd host;

    public TrackPlacementConsumer(BaseInterstitialAd baseInterstitialAd) {
        this.host = baseInterstitialAd;
    }

    @Override
    public final void accept(Object obj) {
        BaseSelfRenderAd baseAd = this.host;
        InterstitialAdListener listener = (InterstitialAdListener) obj;
        Ad ad = baseAd.currentAd;
        ad.getPlacementId();
    }
}
