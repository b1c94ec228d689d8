/*
 * A splash ad wrapper. Its lifecycle calls forward to an API object, which the provider for the
 * activity creates in the constructor. Its rendered content is read from the SelfRenderAdImpl kept
 * in adLoader.
 */
package ad.core;

import android.app.Activity;

import ad.core.api.SplashAdApi;
import ads.sdk.common.util.Optional;
import ad.core.listener.SplashAdListener;
import ad.core.platform.AdApiProvider;
import ad.support.AdCallback;

public class SplashAd implements Ad {
    /**
     * Not final; each call uses the API object stored at that moment.
     */
    public SplashAdApi api;
    /**
     * Loads the splash's native data; set by the API.
     */
    public SelfRenderAdImpl adLoader;

    public interface SplashAdBuilder extends AdBuilder<SplashAdListener> {
        SplashAdConfig build();

        SplashAdBuilder setConfig(SplashAdListener config);
    }

    public interface SplashAdConfig extends AdConfig {
    }

    public SplashAd(Activity activity, AdCallback adCallback) {
        this.api = AdApiProvider.get(activity).createSplashAdApi(activity, adCallback, this);
    }

    public Optional<SelfRenderAd.SelfRenderAdView> getSelfRenderAdView() {
        // adLoader must be set before this call. The holder's current value, which may be null, is
        // wrapped in the Optional type from ads.sdk.common.util.
        return Optional.ofNullable(adLoader.getAdViewHolder().value);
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
    public void loadAd() {
        this.api.loadAd();
    }
}
