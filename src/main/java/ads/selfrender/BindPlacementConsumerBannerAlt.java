/*
 * Each accept calls getPlacementId on the host banner's current ad, read at that moment; a null
 * currentAd throws NullPointerException.
 */
package ads.selfrender;

import ads.sdk.common.util.function.ValueConsumer;

public final class BindPlacementConsumerBannerAlt implements ValueConsumer {
    public final NativeBannerAd host;

    public BindPlacementConsumerBannerAlt(NativeBannerAd nativeBannerAd) {
        this.host = nativeBannerAd;
    }

    @Override
    public final void accept(Object obj) {
        this.host.currentAd.getPlacementId();
    }
}
