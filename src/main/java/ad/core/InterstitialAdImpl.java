/*
 * An interstitial ad wrapper whose Ad and InterstitialAd methods all forward to an API object,
 * which the provider for the activity creates in the constructor. The class declares the builder
 * and config types that this kind of ad uses.
 */
package ad.core;

import android.app.Activity;

import ad.core.api.InterstitialAdApi;
import ad.core.listener.InterstitialAdListener;
import ad.core.platform.AdApiProvider;
import ad.support.AdCallback;

public class InterstitialAdImpl implements InterstitialAd {
    /**
     * Not final, so it can be replaced after construction; each call uses whatever API object is
     * stored at that moment.
     */
    public InterstitialAdApi api;

    public interface InterstitialAdBuilder extends AdBuilder<InterstitialAdListener> {
        /**
         * Returns the builder, so setter calls can be chained.
         */
        InterstitialAdBuilder setConfig(InterstitialAdListener config);

        /**
         * build ends the chain and returns the config object.
         */
        InterstitialAdConfig build();
    }

    public interface InterstitialAdConfig extends AdConfig {
    }

    public InterstitialAdImpl(Activity activity, AdCallback adCallback) {
        this.api = AdApiProvider.get(activity).createInterstitialAdApi(activity, adCallback, this);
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
