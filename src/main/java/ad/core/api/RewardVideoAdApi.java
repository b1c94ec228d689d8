/*
 * Loads and plays a reward video through the ad network, and maps the network's callbacks onto the
 * caller's RewardVideoAdListener. It is its own builder and config, and it is also the network's
 * listener, which is why loadAd passes this to the network. Only a successful load sets loaded; a
 * new load, a show, a failure or destroy clears it. showing follows the network's shown and closed
 * events.
 */
package ad.core.api;

import android.app.Activity;

import adnetwork.AdNetwork;
import adnetwork.NetworkVideoAd;

import ad.core.BaseAd;
import ad.core.RewardVideoAdImpl;
import ad.core.listener.RewardVideoAdListener;
import ad.support.AdCallback;
import ads.sdk.core.error.AdError;

/**
 * A reward video from the ad network. It is its own builder and reports the network's playback to
 * the caller's listener.
 */
public class RewardVideoAdApi extends BaseAd<RewardVideoAdImpl, RewardVideoAdImpl.RewardVideoAdConfig, NetworkVideoAd, RewardVideoAdListener>
        implements RewardVideoAdImpl.RewardVideoAdBuilder, RewardVideoAdImpl.RewardVideoAdConfig, AdNetwork.VideoAdListener {
    /**
     * True between the network's shown and closed events; hide clears it without stopping
     * playback.
     */
    public boolean showing;

    public RewardVideoAdApi(Activity activity, AdCallback adCallback, RewardVideoAdImpl ad) {
        super(activity, adCallback, ad, null);
    }

    public RewardVideoAdImpl.RewardVideoAdBuilder getBuilder() {
        return this;
    }

    @Override
    public RewardVideoAdImpl.RewardVideoAdConfig build() {
        loadAdConf = this;
        return this;
    }

    @Override
    public RewardVideoAdImpl.RewardVideoAdBuilder setConfig(RewardVideoAdListener config) {
        // The listener lives in the base class's platformAdListener slot and may stay null, so
        // every callback checks it first.
        platformAdListener.value = config;
        return this;
    }

    public void loadAd() {
        // Cleared first, so the ad reports not ready until the network answers.
        loaded = false;
        AdNetwork.loadVideoAd(activity, getPlacementId(), this);
    }

    public boolean isReady() {
        // All three must hold: a load finished, a video object exists, and the network still
        // reports that video valid.
        return loaded && platformAd.value != null && platformAd.value.isValid();
    }

    /**
     * Plays the video when one is ready; otherwise the listener hears NO_AD.
     */
    public void show() {
        if (!isReady()) {
            if (platformAdListener.value != null) {
                platformAdListener.value.onAdFailed(ad, AdError.NO_AD);
            }
            return;
        }
        // Cleared before playing, so the same video cannot be shown twice without a new load.
        loaded = false;
        platformAd.value.show();
    }

    public void hide() {
        showing = false;
    }

    public boolean isShow() {
        return showing;
    }

    public void destroy() {
        // Forgets the video and clears both flags; a later show reports NO_AD until loadAd
        // succeeds again.
        platformAd.value = null;
        loaded = false;
        showing = false;
    }

    @Override
    public void onAdLoaded(NetworkVideoAd videoAd) {
        // Stored before the listener runs, so a listener that calls show at once finds the ad
        // ready.
        platformAd.value = videoAd;
        loaded = true;
        if (platformAdListener.value != null) {
            platformAdListener.value.onAdLoaded(ad);
        }
    }

    @Override
    public void onAdFailed(int code, String message) {
        // The previous video object is kept, but isReady stays false until another load succeeds.
        loaded = false;
        if (platformAdListener.value != null) {
            // Only NO_FILL maps to NO_AD; every other code becomes LOAD_FAILED.
            platformAdListener.value.onAdFailed(ad, code == AdNetwork.NO_FILL ? AdError.NO_AD : AdError.LOAD_FAILED);
        }
    }

    @Override
    public void onAdShown() {
        showing = true;
        if (platformAdListener.value != null) {
            platformAdListener.value.onAdStarted(ad);
        }
    }

    @Override
    public void onRewarded() {
        if (platformAdListener.value != null) {
            platformAdListener.value.onReward(ad);
        }
    }

    @Override
    public void onAdClosed() {
        showing = false;
        if (platformAdListener.value != null) {
            platformAdListener.value.onAdClosed(ad);
        }
    }
}
