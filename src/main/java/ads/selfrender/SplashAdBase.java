/*
 * Base for splash ads: it receives the SDK's ad callbacks and forwards them to the registered
 * listener, which is cast to SplashAdActivity where its methods are called directly. The
 * constructor adds a full-size frame to the activity root and hides it. Failure and close both
 * clear that frame and hide it again. onAdLoaded first notifies the load, then either renders a
 * self-rendered ad view or, for other ads, signals readiness. Closing the ad ends in showSplash,
 * which records the time, logs an analytics event and tells the activity the splash closed.
 */
package ads.selfrender;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import ads.sdk.common.analytics.AnalyticsManager;
import ads.sdk.common.util.AdConfigurator;
import ads.sdk.common.util.Optional;
import ad.core.Ad;
import ad.core.SplashAd;
import ads.sdk.core.callback.SplashAdCallback;
import ads.sdk.core.error.AdError;
import ads.sdk.core.holder.SplashListenerHolder;
import ads.sdk.core.listener.SplashAdListener;
import ads.sdk.core.util.ActivityRootHelper;
import ads.sdk.core.util.AdTimeRecorder;

import com.obvavo.ads.component.SplashAdActivity;

abstract public class SplashAdBase extends BaseSelfRenderAd<SplashAdListener, SplashListenerHolder, SplashAd> implements SplashAdCallback {

  public Optional<FrameLayout> splashContainerHolder = new Optional<FrameLayout>();

  public SplashAdBase(Activity activity, AdConfigurator adConfig, SplashAd api) {
    super(activity, adConfig, new SplashListenerHolder(), api);
    splashContainerHolder.value = new FrameLayout(activity);
    // The frame fills the root, then is set to GONE so it takes no space until used.
    ActivityRootHelper.getInstance().getRootView(activity).addView(splashContainerHolder.value,
        new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    splashContainerHolder.value.setVisibility(View.GONE);
  }


  @Override
  public SplashAd.SplashAdBuilder getBuilder() {
    // The listener holder is returned as the builder, so settings made through the builder land in
    // the same holder the callbacks read.
    return listenerHolder;
  }

  @Override
  public void onAdClosed(Ad ad) {
    showSplash();
  }


  @Override
  public void onAdFailed(Ad ad, AdError error) {
    // Clears rendered ad views before hiding, so a later load starts from an empty frame.
    if (splashContainerHolder.value != null) {
      splashContainerHolder.value.removeAllViews();
      splashContainerHolder.value.setVisibility(View.GONE);
    }
    if (listenerHolder.listener.value != null) {
      ((SplashAdActivity) listenerHolder.listener.value).onAdFailed(this.currentAd, error);
    }
  }

  @Override
  public void onAdLoaded(Ad ad) {
    if (listenerHolder.listener.value != null) {
      new SplashLoadedNotifier(this).accept(listenerHolder.listener.value);
    }

    if (this.isSelfRender()) {
      Optional adViewOpt = api.getSelfRenderAdView().map(NativeDataToViewFunction.INSTANCE);
      // adViewOpt is local and neither handler receives it, so exactly one of the two branches
      // runs.
      if (adViewOpt.value == null) {
        new MissingAdViewHandler(this).handle();
      }
      if (adViewOpt.value != null) {
        new RenderSplashViewConsumer(this).accept(adViewOpt.value);
      }
    } else {
      if (listenerHolder.listener.value != null) {
        new SplashReadyNotifier(this).accept(listenerHolder.listener.value);
      }
    }
  }

  @Override
  public void requestAd(Ad.AdConfig adConfig) {
    api.adLoader.loadAd();
  }

  @Override
  public void onAdClicked(Ad ad) {
    if (listenerHolder.listener.value != null) {
      new SplashClickNotifier(this).accept(listenerHolder.listener.value);
    }
  }


  public final void showSplash() {
    if (splashContainerHolder.value != null) {
      splashContainerHolder.value.removeAllViews();
      splashContainerHolder.value.setVisibility(View.GONE);
    }
    if (listenerHolder.listener.value != null) {
      SplashAdActivity splashActivity = (SplashAdActivity) listenerHolder.listener.value;
      // A null currentAd throws NullPointerException here, before the time is recorded or the
      // activity is told.
      this.currentAd.getPlacementId();
      // lastSplashTime is static, so it keeps the latest close time across all splash instances.
      AdTimeRecorder.lastSplashTime = System.currentTimeMillis();
      AnalyticsManager.getInstance().onEvent("dm_splash");
      splashActivity.onAdClosed();
    }
  }
}
