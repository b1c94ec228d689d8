/*
 * Native interstitial style that picks one of two layouts at random on each load and decorates it
 * with a background, two animated images and a call-to-action background. loadContainer inflates
 * the left or right layout only the first time that side is drawn and caches it in that side's
 * holder. It then points adContainer at the cached view, so both layouts may end up built and
 * kept. bindContainer delegates to bindStaticImages, which looks each view up by id in the given
 * container.
 */
package ads.selfrender;

import android.app.Activity;
import android.view.View;

import ads.sdk.common.util.AdConfigurator;
import ads.sdk.common.util.Optional;
import ads.sdk.common.util.RandomUtil;
import ad.core.ImageShower;
import ad.core.InterstitialAdImpl;

import com.obvavo.ads.R;
import com.obvavo.ads.SelfRenderAdContainer;

public class NativeInterstitialV4 extends BaseInterstitialAd {

    public NativeInterstitialV4(Activity activity,
                                AdConfigurator adConfig,
                                InterstitialAdImpl api) {
        super(activity, adConfig, api);
    }


    /**
     * Holds the left layout after its first inflation; stays empty until the coin picks left.
     */
    public final Optional<SelfRenderAdContainer> leftContainerHolder = new Optional<>();


    public final Optional<SelfRenderAdContainer> rightContainerHolder = new Optional<>();

    public static void bindStaticImages(SelfRenderAdContainer container) {
        View bgView = container.findViewById(R.id.native_inters_bg);
        ImageShower.showImage(R.mipmap.native_inters_v4_bg, bgView, false, null);

        ImageShower.showImage(R.mipmap.native_inters_v4_longzhou_hong, container.findViewById(R.id.native_inters_gif), false, null);
        // This second animated image uses its own view id, separate from the main gif view.
        ImageShower.showImage(R.mipmap.native_inters_v4_caidai, container.findViewById(R.id.native_inter_gif_caidai), false, null);

        View ctaView = container.findViewById(R.id.native_inters_cta);
        // Skipped when the layout has no call-to-action view.
        if (ctaView != null) {
            ctaView.setBackgroundResource(R.mipmap.native_inters_v4_cta);
        }
    }


    @Override
    public void bindContainer(SelfRenderAdContainer container) {
        bindStaticImages(container);
    }


    @Override
    public void loadContainer() {
        // Both branches assign it, so no initializer is needed, though it can still be null if
        // inflation returned null.
        SelfRenderAdContainer container;

        boolean switchVersion = RandomUtil.RANDOM.nextBoolean();
        if (switchVersion) {
            if (leftContainerHolder.value == null) {
                leftContainerHolder.value = (SelfRenderAdContainer) inflateContainer(R.layout.native_inters_v4_left);
            }
            container = leftContainerHolder.value;
        } else {
            if (rightContainerHolder.value == null) {
                rightContainerHolder.value = (SelfRenderAdContainer) inflateContainer(R.layout.native_inters_v4_right);
            }
            container = rightContainerHolder.value;
        }

        // On a null container, adContainer keeps its previous value.
        if (container != null) {
            adContainer.value = container;
        }
    }
}
