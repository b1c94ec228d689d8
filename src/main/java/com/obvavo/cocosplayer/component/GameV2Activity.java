/*
 * Extends the script host with ad control. onCreate loads the ad settings, reads the adEnabled
 * switch and wires the reward video listener so it sends script callbacks; the show and load
 * methods forward to the shared managers in AdManagers. Ads are preloaded only through preloadAds,
 * which onLoginEnd calls once login ends, and the banner is hidden when the activity is destroyed.
 */
package com.obvavo.cocosplayer.component;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.obvavo.ads.component.SplashAdActivity;
import com.obvavo.cocosplayer.bridge.BridgeContainer;

import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import ad.core.Ad;
import ad.core.AdConfig;
import ad.core.AdType;
import ad.core.NativeAdImpl;
import ad.core.listener.RewardVideoAdListener;
import ads.sdk.core.error.AdError;
import app.sdk.ads.support.AdManagers;
import app.sdk.core.stats.StatsManager;
import app.sdk.player.CocosActivity;
import app.sdk.player.js.JsCallback;

/**
 * The launcher screen: hosts the game and carries out its ad requests.
 */
public class GameV2Activity extends CocosActivity {

    /** The ad types that count as interstitials for the script's type codes. */
    public static final Set<AdType> INTERSTITIAL_AD_TYPES = Collections.unmodifiableSet(EnumSet.of(
            AdType.NATIVE_INTERS_AD,
            AdType.NATIVE_TEMPLATE_INTERS_AD,
            AdType.INTERSTITIAL_AD,
            AdType.INTERSTITIAL_VIDEO_AD,
            AdType.NATIVE_INTERS_VIDEO_AD));

    /** False when the settings switch ads off ("adEnabled" 0). */
    public boolean adEnabled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Settings load before super.onCreate, so they and adEnabled are ready before the bridges
        // are set up and can be called.
        AdConfig.getInstance().load(this);
        // A missing key defaults to 1, so ads stay on unless the settings hold 0.
        adEnabled = AdConfig.getInstance().getLong("adEnabled", 1) != 0;
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which has already set up the function bridge and the content
        // view.
        BridgeContainer.init(this);
        // Replaces the shared manager's listener on every create, so only the most recent activity
        // receives reward video events.
        AdManagers.rewardVideo().listener = new RewardVideoAdListener() {
            @Override
            public void onReward(Ad ad) {
                sendToJs(new JsCallback<>("onRewardVideoCallBack", true, "reward"));
            }

            @Override
            public void onAdClosed(Ad ad) {
                sendToJs(new JsCallback<>("onRewardVideoCallBack", false, "close"));
            }

            @Override
            public void onAdLoaded(Ad ad) {
                StatsManager.getInstance().onEventValue("reward_video_loaded", ad.getPlacementId());
            }

            @Override
            public void onAdFailed(Ad ad, AdError error) {
                // The error's enum name becomes the data, e.g. NO_AD gives
                // onRewardVideoCallBack(false,"NO_AD").
                sendToJs(new JsCallback<>("onRewardVideoCallBack", false, error.name()));
            }
        };
    }

    @Override
    protected void onDestroy() {
        // Hidden before super.onDestroy, while the activity is still intact.
        AdManagers.banner().hide(this);
        super.onDestroy();
    }

    public void loadNativeAd() {
        AdManagers.nativeAd().load(this);
    }

    /**
     * Shows a ready native ad of the given type code (any ready one when the code is unknown) at
     * x, y with size w by h. Loads native ads when none is ready.
     */
    public void showNativeAd(int x, int y, int w, int h, int type) {
        // fromCode returns the supplied default, null, for an unknown code; the empty list then
        // stands for no type restriction.
        AdType adType = AdType.fromCode(type, null);
        List<NativeAdImpl> ready = AdManagers.nativeAd().getReadyAds(this,
                adType == null ? Collections.emptyList() : Collections.singletonList(adType));
        if (ready.isEmpty()) {
            AdManagers.nativeAd().load(this);
            return;
        }
        // The first ad in the manager's returned order is shown; the others stay ready.
        NativeAdImpl picked = ready.get(0);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(w, h);
        lp.leftMargin = x;
        lp.topMargin = y;
        // Example: x 10, y 20, w 300, h 100 give a 300 by 100 box, 10 px from the left and 20 px
        // from the top of its parent.
        picked.api.getBuilder().setLayoutParams(lp);
        picked.show();
    }

    public void showBannerAd() {
        AdManagers.banner().show(this);
    }

    /**
     * Opens the splash screen on the first native splash placement; does nothing when there is none.
     */
    public void showSplashAd() {
        List<String> ids = AdConfig.getInstance().getPlacementIds(AdType.NATIVE_SPLASH_AD);
        // Both a null and an empty placement list end the call before any activity starts.
        if (ids == null || ids.isEmpty()) return;
        Intent intent = new Intent(this, SplashAdActivity.class);
        intent.putExtra("ad_placement_id", ids.get(0));
        // The splash screen receives the type's key string, not the enum itself.
        intent.putExtra("adType", AdType.NATIVE_SPLASH_AD.key);
        intent.putExtra("show_company", false);
        startActivity(intent);
    }

    /**
     * Loads interstitial, reward video, banner and native ads; nothing when ads are off.
     */
    public void preloadAds() {
        // With ads off, none of the four managers is asked to load.
        if (!adEnabled) return;
        AdManagers.interstitial().load(this);
        AdManagers.rewardVideo().load(this);
        AdManagers.banner().load(this);
        AdManagers.nativeAd().load(this);
    }

    /**
     * The login finished, with or without success.
     */
    public void onLoginEnd() {
        StatsManager.getInstance().onEvent("login_end");
        preloadAds();
    }
}
