/*
 * A native ad wrapper that forwards every NativeAd call to an API object, which the provider for
 * the activity creates in the constructor. It also declares the builder that collects an ad count,
 * a listener and layout parameters before build returns the config.
 */
package ad.core;

import android.app.Activity;
import android.widget.FrameLayout;

import ad.core.api.NativeAdApi;
import ad.core.listener.NativeAdListener;
import ad.core.platform.AdApiProvider;
import ad.support.AdCallback;

public class NativeAdImpl implements NativeAd {
    /**
     * Mutable, so each call goes to whichever API object is stored at the time.
     */
    public NativeAdApi api;

    public interface NativeAdBuilder extends AdBuilder<NativeAdListener> {
        /**
         * Every setter returns the builder, so the calls can be chained before build.
         */
        NativeAdBuilder setAdCount(int count);

        NativeAdBuilder setConfig(NativeAdListener config);

        /**
         * These are FrameLayout params, so they fit a view whose parent is a FrameLayout.
         */
        NativeAdBuilder setLayoutParams(FrameLayout.LayoutParams layoutParams);

        NativeAdConfig build();
    }

    public interface NativeAdConfig extends AdConfig {
    }

    public NativeAdImpl(Activity activity, AdCallback adCallback) {
        this.api = AdApiProvider.get(activity).createNativeAdApi(activity, adCallback, this);
    }

    @Override
    public void show() {
        this.api.show();
    }

    @Override
    public void hide() {
        this.api.hide();
    }

    @Override
    public boolean isReady() {
        return this.api.isReady();
    }

    @Override
    public void destroy() {
        this.api.destroy();
    }

    @Override
    public AdType getAdType() {
        return this.api.getAdType();
    }

    @Override
    public String getPlacementId() {
        return this.api.getPlacementId();
    }

    @Override
    public boolean isShow() {
        return this.api.isShow();
    }

    @Override
    public void loadAd() {
        this.api.loadAd();
    }
}
