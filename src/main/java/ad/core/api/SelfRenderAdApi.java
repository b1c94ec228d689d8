/*
 * Fetches one native ad per load from the ad network, and reports load, failure and click to the
 * listener set through setAdConfig. It is its own builder, its own result and the network's
 * listener. The loaded native ad also serves as the view holder that renderers read. That holder
 * stays available until destroy or a failed load drops it.
 */
package ad.core.api;

import android.app.Activity;

import adnetwork.AdNetwork;
import adnetwork.NetworkNativeAd;

import ad.core.BaseAd;
import ad.core.SelfRenderAd;
import ad.core.listener.SelfRenderAdListener;
import ad.support.AdCallback;
import ad.support.OptionalValue;
import ads.sdk.core.error.AdError;

/**
 * Loads one native ad from the ad network for the placement and reports it to the caller's
 * listener. It is its own builder.
 */
public class SelfRenderAdApi extends BaseAd<SelfRenderAd, SelfRenderAd.SelfRenderAdResult, NetworkNativeAd, SelfRenderAdListener>
        implements SelfRenderAd.SelfRenderAdBuilder, SelfRenderAd.SelfRenderAdResult, AdNetwork.NativeAdListener {

    public SelfRenderAdApi(Activity activity, AdCallback adCallback, SelfRenderAd ad) {
        super(activity, adCallback, ad, null);
    }

    public SelfRenderAd.SelfRenderAdBuilder getBuilder() {
        return this;
    }

    @Override
    public SelfRenderAd.SelfRenderAdBuilder setAdConfig(SelfRenderAdListener adConfig) {
        // Despite the method's name, this sets the listener that hears load, failure and click
        // events.
        platformAdListener.value = adConfig;
        return this;
    }

    @Override
    public SelfRenderAd.SelfRenderAdResult build() {
        loadAdConf = this;
        return this;
    }

    /**
     * No extra options are used.
     */
    @Override
    public SelfRenderAd.SelfRenderAdBuilder setListener(SelfRenderAd.SelfRenderAdExtra selfRenderAdExtra) {
        return this;
    }

    public OptionalValue<SelfRenderAd.SelfRenderAdView> getAdViewHolder() {
        // Holds null before the first load, after a failure and after destroy, so callers must
        // check value.
        return OptionalValue.ofNullable(platformAd.value);
    }

    public void loadAd() {
        // The old native ad is kept until the new result arrives, but isReady reports false in the
        // meantime.
        loaded = false;
        AdNetwork.loadNativeAd(activity, getPlacementId(), this);
    }

    public boolean isReady() {
        return loaded && platformAd.value != null && platformAd.value.isValid();
    }

    public void destroy() {
        if (platformAd.value != null) {
            // Releases the network object before the reference is dropped; skipped when nothing
            // was loaded.
            platformAd.value.release();
        }
        platformAd.value = null;
        loaded = false;
    }

    @Override
    public void onAdLoaded(NetworkNativeAd nativeAd) {
        // Set before the listener is notified, so the listener can read getAdViewHolder at once.
        platformAd.value = nativeAd;
        loaded = true;
        if (platformAdListener.value != null) {
            platformAdListener.value.onAdLoaded(ad);
        }
    }

    @Override
    public void onAdFailed(int code, String message) {
        // Unlike the reward video, a failure here also drops the last native ad, so
        // getAdViewHolder gives null afterward.
        platformAd.value = null;
        loaded = false;
        if (platformAdListener.value != null) {
            platformAdListener.value.onAdFailed(ad, code == AdNetwork.NO_FILL ? AdError.NO_AD : AdError.LOAD_FAILED);
        }
    }

    @Override
    public void onAdClicked(NetworkNativeAd nativeAd) {
        if (platformAdListener.value != null) {
            platformAdListener.value.onAdClicked(ad);
        }
    }
}
