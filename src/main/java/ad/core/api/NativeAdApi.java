/*
 * Acts as its own builder and config. The setters store the count and layout params on this
 * object, and build registers it as the load configuration. The listener goes into the
 * NativeBannerAd's holder, so loaded data reaches it through the shared loader path. show lays the
 * container over the activity's content view.
 */
package ad.core.api;

import android.app.Activity;
import android.widget.FrameLayout;

import ad.core.NativeAdImpl;
import ad.core.listener.NativeAdListener;
import ad.support.AdCallback;
import ads.sdk.common.util.AdConfigurator;
import ads.sdk.common.util.Optional;
import ads.sdk.core.util.ActivityRootHelper;
import ads.selfrender.NativeBannerAd;
import ads.selfrender.ToFrameLayoutParamsFunction;

/**
 * A native ad shown over the activity, where the builder's layout params place it (the whole
 * screen without them).
 */
public class NativeAdApi extends NativeLoaderApi<NativeAdImpl, NativeAdImpl.NativeAdConfig, NativeBannerAd, NativeAdListener>
        implements NativeAdImpl.NativeAdBuilder, NativeAdImpl.NativeAdConfig {
    /**
     * Starts at one and is changed only through setAdCount.
     */
    public int adCount = 1;
    /**
     * Null until setLayoutParams is called; while it is null, show uses full-screen params.
     */
    public FrameLayout.LayoutParams layoutParams;

    public NativeAdApi(Activity activity, AdCallback adCallback, NativeAdImpl ad) {
        super(activity, adCallback, ad, new NativeBannerAd(activity, new AdConfigurator(adCallback), ad));
    }

    public NativeAdImpl.NativeAdBuilder getBuilder() {
        return this;
    }

    @Override
    public NativeAdImpl.NativeAdBuilder setAdCount(int count) {
        adCount = count;
        return this;
    }

    @Override
    public NativeAdImpl.NativeAdBuilder setConfig(NativeAdListener config) {
        // Writes straight into the platform ad's holder, so this listener replaces any listener
        // set earlier.
        platformAd.value.listenerHolder.listener.value = config;
        return this;
    }

    @Override
    public NativeAdImpl.NativeAdBuilder setLayoutParams(FrameLayout.LayoutParams params) {
        layoutParams = params;
        return this;
    }

    @Override
    public NativeAdImpl.NativeAdConfig build() {
        // Registers this object as the load config held by the base class.
        loadAdConf = this;
        return this;
    }

    public void show() {
        // map runs only when params are set. A null field skips the function and leaves value
        // null, so the full-screen fallback below applies.
        Optional<FrameLayout.LayoutParams> params = Optional.ofNullable((Object) layoutParams)
                .map(ToFrameLayoutParamsFunction.INSTANCE);
        platformAd.value.show(ActivityRootHelper.getInstance().getRootView(activity), params.value != null ? params.value
                : new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    public void hide() {
        // Hides only the container; releasing the ad is left to destroy.
        platformAd.value.hideContainer();
    }

    public boolean isShow() {
        return platformAd.value.isShowing();
    }
}
