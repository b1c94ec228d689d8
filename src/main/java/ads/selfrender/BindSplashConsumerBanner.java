/*
 * Renders a SelfRenderAdView into the banner's view holder when the holder is set. When the holder
 * is empty and a listener is registered, it runs BindPlacementConsumerBanner on that listener
 * instead.
 */
package ads.selfrender;

import ads.sdk.common.util.Optional;
import ads.sdk.common.util.function.ValueConsumer;
import ad.core.SelfRenderAd.SelfRenderAdView;

public final class BindSplashConsumerBanner implements ValueConsumer {
    public final NativeBannerAd host;

    public BindSplashConsumerBanner(NativeBannerAd nativeBannerAd) {
        this.host = nativeBannerAd;
    }

    @Override
    public final void accept(Object obj) {
        NativeBannerAd banner = this.host;
        SelfRenderAdView selfRenderAdView = (SelfRenderAdView) obj;
        Optional viewHolder = banner.adViewHolder;
        if (viewHolder.value == null) {
            Optional listenerOpt = banner.listenerHolder.listener;
            if (listenerOpt.value != null) {
                new BindPlacementConsumerBanner(banner).accept(listenerOpt.value);
            }
        }
        // Both checks read the same Optional, and BindPlacementConsumerBanner never touches
        // adViewHolder, so at most one branch runs.
        if (viewHolder.value != null) {
            new RenderNativeDataConsumer(banner, selfRenderAdView).accept(viewHolder.value);
        }
    }
}
