/*
 * Native interstitial style that picks the left or right layout at random on each load and
 * decorates it with fixed images. loadContainer inflates each side once, caches it in its holder
 * for reuse, and publishes the chosen one through adContainer. bindContainer sets the gif and
 * close images with the two-argument showImage and uses the v2 close image. It also sets the
 * call-to-action background. Unlike the v2 style, it sets no background image.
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

/**
 * 插屏广告原生样式
 */
public class NativeInterstitialV3 extends BaseInterstitialAd {

  public NativeInterstitialV3(Activity activity, AdConfigurator adConfig, InterstitialAdImpl api) {
    super(activity, adConfig, api);
  }

  /**
   * Holds the left layout after its first inflation and stays empty until that side is picked.
   */
  public final Optional<SelfRenderAdContainer> leftContainerHolder = new Optional<>();


  public final Optional<SelfRenderAdContainer> rightContainerHolder = new Optional<>();


  public static void bindStaticImages(SelfRenderAdContainer container) {

    ImageShower.showImage(R.mipmap.native_inters_v3_shitou,
        container.findViewById(R.id.native_inters_gif));

    ImageShower.showImage(R.mipmap.native_inters_v2_close,
        container.findViewById(R.id.native_inters_close));

    View ctaView = container.findViewById(R.id.native_inters_cta);
    // The call-to-action background is applied only when the layout has that view.
    if (ctaView != null) {
      ctaView.setBackgroundResource(R.mipmap.native_inters_v3_cta);
    }
  }

  @Override
  public void bindContainer(SelfRenderAdContainer container) {
    bindStaticImages(container);
  }


  @Override
  public void loadContainer() {
    SelfRenderAdContainer container = null;

    // An independent 50/50 choice per call, so repeated loads may alternate layouts.
    boolean switchVersion = RandomUtil.RANDOM.nextBoolean();
    if (switchVersion) {
      if (leftContainerHolder.value == null) {
        leftContainerHolder.value = (SelfRenderAdContainer) inflateContainer(R.layout.native_inters_v3_left);
      }
      container = leftContainerHolder.value;
    } else {
      if (rightContainerHolder.value == null) {
        rightContainerHolder.value = (SelfRenderAdContainer) inflateContainer(R.layout.native_inters_v3_right);
      }
      container = rightContainerHolder.value;
    }

    // A null inflation result leaves adContainer unchanged.
    if (container != null) {
      adContainer.value = container;
    }
  }
}
