package ads.selfrender;

import ads.sdk.common.util.function.ValueConsumer;
import ad.core.Ad;
import ads.sdk.core.error.AdError;
import ads.sdk.core.listener.NativeBannerAdListener;

/**
 * Reads the current ad's placement id. currentAd must be non-null, or this throws
 * NullPointerException.
 */
public final class BindPlacementConsumerBanner implements ValueConsumer {
    public final NativeBannerAd host;

    public BindPlacementConsumerBanner(NativeBannerAd nativeBannerAd) {
        this.host = nativeBannerAd;
    }

    @Override
    public final void accept(Object obj) {
        BaseSelfRenderAd baseAd = this.host;
        NativeBannerAdListener listener = (NativeBannerAdListener) obj;
        Ad ad = baseAd.currentAd;
        AdError error = AdError.NO_AD;
        ad.getPlacementId();
    }
}
