/*
 * Native interstitial style that picks one of two layouts at random each time a container is
 * loaded, then decorates it with fixed images. loadContainer flips a coin and inflates the left or
 * right layout the first time that side is chosen. It caches each layout in its own holder, so
 * later loads reuse the same view, and publishes the chosen container through adContainer.
 * bindContainer fills the background, close, gif and call-to-action views from bundled mipmaps.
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

public class NativeInterstitialV2 extends BaseInterstitialAd {

  public NativeInterstitialV2(Activity activity,
      AdConfigurator adConfig,
      InterstitialAdImpl api) {
    super(activity, adConfig, api);
  }


  /**
   * Holds the left layout after its first inflation and stays empty until loadContainer picks that
   * side.
   */
  public final Optional<SelfRenderAdContainer> leftContainerHolder = new Optional<>();


  public final Optional<SelfRenderAdContainer> rightContainerHolder = new Optional<>();

  public static void bindStaticImages(SelfRenderAdContainer container) {

    // 背景
    View bgView = container.findViewById(R.id.native_inters_bg);
    ImageShower.showImage(R.mipmap.native_inters_v2_bg, bgView, false, null);

    // 关闭
    View closeView = container.findViewById(R.id.native_inters_close);
    ImageShower.showImage(R.mipmap.native_inters_v2_close, closeView, false, null);

    View gifView = container.findViewById(R.id.native_inters_gif);
    ImageShower.showImage(R.mipmap.native_inters_v2_yinxing, gifView, false, null);

    View ctaView = container.findViewById(R.id.native_inters_cta);
    // The call-to-action image is set as a background rather than through showImage, and is
    // skipped when the layout has no such view.
    if (ctaView != null) {
      ctaView.setBackgroundResource(R.mipmap.native_inters_v2_cta);
    }
  }


  @Override
  public void bindContainer(SelfRenderAdContainer container) {
    bindStaticImages(container);
  }


  @Override
  public void loadContainer() {
    SelfRenderAdContainer container = null;

    // Each call is a fresh 50/50 choice, so successive loads can switch between the two layouts.
    boolean switchVersion = RandomUtil.RANDOM.nextBoolean();
    if (switchVersion) {
      if (leftContainerHolder.value == null) {
        leftContainerHolder.value = (SelfRenderAdContainer) inflateContainer(R.layout.native_inters_v2_left);
      }
      container = leftContainerHolder.value;
    } else {
      if (rightContainerHolder.value == null) {
        rightContainerHolder.value = (SelfRenderAdContainer) inflateContainer(R.layout.native_inters_v2_right);
      }
      container = rightContainerHolder.value;
    }

    // If inflation gave null, adContainer keeps whatever container it held before.
    if (container != null) {
      adContainer.value = container;
    }
  }
}
