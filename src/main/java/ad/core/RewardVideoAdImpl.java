/*
 * A reward video ad exposed through the InterstitialAd contract, so callers can hold it as an
 * interstitial. Every method forwards to an API object, which the provider for the activity
 * creates in the constructor.
 */
package ad.core;

import android.app.Activity;

import ad.core.api.RewardVideoAdApi;
import ad.core.listener.RewardVideoAdListener;
import ad.core.platform.AdApiProvider;
import ad.support.AdCallback;

/**
 * Because it implements InterstitialAd, it has hide and isShow but no show method of its own.
 */
public class RewardVideoAdImpl implements InterstitialAd {
    /**
     * Not final; each call uses the API object stored at that moment.
     */
    public RewardVideoAdApi api;

    public interface RewardVideoAdBuilder extends AdBuilder<RewardVideoAdListener> {
        /**
         * build ends the builder chain and returns the config object.
         */
        RewardVideoAdConfig build();

        RewardVideoAdBuilder setConfig(RewardVideoAdListener config);
    }

    public interface RewardVideoAdConfig extends AdConfig {
    }

    public RewardVideoAdImpl(Activity activity, AdCallback adCallback) {
        this.api = AdApiProvider.get(activity).createRewardVideoAdApi(activity, adCallback, this);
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
