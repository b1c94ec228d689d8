/*
 * A self-rendered ad wrapper that forwards every method, including the builder and view-holder
 * lookups, to an API object, which the provider for the activity creates in the constructor.
 */
package ad.core;

import android.app.Activity;

import ad.core.api.SelfRenderAdApi;
import ad.core.platform.AdApiProvider;
import ad.support.AdCallback;
import ad.support.OptionalValue;

public class SelfRenderAdImpl implements SelfRenderAd {
    /**
     * Not final; each call uses the API object stored at that moment.
     */
    public SelfRenderAdApi api;

    public SelfRenderAdImpl(Activity activity, AdCallback adCallback) {
        this.api = AdApiProvider.get(activity).createSelfRenderAdApi(activity, adCallback, this);
    }

    @Override
    public SelfRenderAd.SelfRenderAdBuilder getBuilder() {
        return this.api.getBuilder();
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
    public OptionalValue<SelfRenderAd.SelfRenderAdView> getAdViewHolder() {
        // Returns the API's holder as it is, so whether it is empty is decided by the API.
        return this.api.getAdViewHolder();
    }

    @Override
    public void loadAd() {
        this.api.loadAd();
    }
}
