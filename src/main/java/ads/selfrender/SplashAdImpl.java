/*
 * Splash ad that supplies and decorates a self-rendered container. loadContainer asks
 * NativeSplashBinder to fill containerHolder only while it is empty, so the container is built
 * once and reused, then publishes it through adContainer. bindContainer fades in the animated
 * area, writes the call-to-action button text from the ad's call to action and description, and
 * hands the native ad to ImageLoadCallback for the background image. Each of these three steps is
 * skipped when its view or the ad data is missing.
 */
package ads.selfrender;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import ads.sdk.common.util.AdConfigurator;
import ads.sdk.common.util.Optional;
import ad.core.SplashAd;
import ad.core.SelfRenderAd.SelfRenderAdView;

import com.obvavo.ads.R;
import com.obvavo.ads.SelfRenderAdContainer;

public class SplashAdImpl extends SplashAdBase {

  public SplashAdImpl(Activity activity, AdConfigurator options, SplashAd api) {
    super(activity, options, api);
  }

  public final Optional<SelfRenderAdContainer> containerHolder = new Optional<>();

  @Override
  public void bindContainer(SelfRenderAdContainer container) {
    Optional<View> titleAreaOpt = Optional.ofNullable(container.findViewById(R.id.native_splash_ad_anim))
        .map(ToViewFunction.INSTANCE);
    if (titleAreaOpt.value != null) {
      View titleArea = titleAreaOpt.value;
      titleArea.setVisibility(View.VISIBLE);
      // The view is made visible first, then its alpha goes from fully transparent to opaque over
      // 2000 ms.
      ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(titleArea, "alpha", 0f, 1f);
      objectAnimator.setDuration(2000);
      objectAnimator.start();
    }

    Optional<Button> callToAction = Optional.ofNullable(container.findViewById(R.id.native_splash_cta))
        .map(ToButtonFunctionAlt.INSTANCE);
    if (callToAction.value != null) {
      Button callToActionButton = callToAction.value;
      Optional<SelfRenderAdView> selfRenderAdViewOpt = api.getSelfRenderAdView();
      // Without a self-render ad view the button keeps its layout text.
      if (selfRenderAdViewOpt.value != null) {
        SelfRenderAdView ad = selfRenderAdViewOpt.value;
        String ctaText = ad.getCallToAction();
        String desc = ad.getDescription();
        // With no call to action the button is blank. Otherwise it reads call to action, " : ",
        // description. For example, "x" and "y" give "x : y".
        if (TextUtils.isEmpty(ctaText)) {
          ctaText = "";
        } else {
          ctaText += " : " + desc;
        }
        callToActionButton.setText(ctaText);
      }
    }

    Optional<ImageView> backgroundOpt = Optional.ofNullable(container.findViewById(R.id.native_splash_bg))
        .map(ToImageViewFunction.INSTANCE);
    if (backgroundOpt.value != null) {
      Optional nativeAdOpt = api.getSelfRenderAdView().map(SelfRenderAdView::getNativeAd);
      if (nativeAdOpt.value != null) {
        new ImageLoadCallback(this, backgroundOpt.value).accept(nativeAdOpt.value);
      }
    }
  }

  @Override
  public void loadContainer() {
    if (containerHolder.value == null) {
      // Runs only while the holder is empty; if the binder leaves it empty, adContainer keeps its
      // old value.
      new NativeSplashBinder(this).bindSplashView(containerHolder);
    }
    if (containerHolder.value != null) {
      adContainer.value = containerHolder.value;
    }
  }
}
