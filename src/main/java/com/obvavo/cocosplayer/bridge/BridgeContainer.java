/*
 * Static entry points, marked @Keep so shrinking keeps them by name, that forward game-side
 * requests to the GameV2Activity stored by init; init must run first because every method reads
 * that field. The ad wrappers such as showBannerAd check the activity's adEnabled flag and then
 * post the real work to the UI thread. The ready and showing queries run on the caller's thread
 * and return false when ads are off. Interstitials are throttled by a minimum gap since
 * AdConfig.lastInterstitialShowTime. Account calls post tasks through ThreadUtils when an
 * AccountApi exists, and results reach the script side through sendToJs or callback objects.
 */
package com.obvavo.cocosplayer.bridge;

import android.widget.Toast;

import androidx.annotation.Keep;

import com.obvavo.cocosplayer.component.GameV2Activity;
import com.obvavo.core.component.WebViewActivity;

import app.sdk.account.AccountApi;
import app.sdk.account.AccountManager;
import app.sdk.account.LoginTask;
import app.sdk.account.TokenTask;
import app.sdk.account.UserInfoTask;
import app.sdk.account.VerifiedInfoTask;
import ad.core.AdType;
import ad.core.InterstitialAd;
import ad.core.InterstitialAdImpl;
import ad.core.NativeAdImpl;
import app.sdk.ads.manager.AdManager;
import app.sdk.ads.manager.interstitial.InterstitialAdManager;
import app.sdk.ads.manager.interstitial.ShowingFilter;
import app.sdk.ads.manager.leisure.LeisureAd;
import app.sdk.ads.manager.nativead.CloseAction;
import ad.core.AdConfig;
import app.sdk.ads.support.AdManagers;
import app.sdk.channel.Channel;
import app.sdk.core.ChannelHelper;
import app.sdk.core.stats.StatsManager;
import app.sdk.core.stats.StatsReporter;
import app.sdk.core.util.CollectionUtils;
import app.sdk.core.util.Holder;
import app.sdk.core.util.Params;
import app.sdk.core.util.ThreadUtils;
import app.sdk.player.callback.ExitCallback;
import app.sdk.player.callback.InterstitialCallback;
import app.sdk.player.callback.LoginCallback;
import app.sdk.player.callback.TokenCallback;
import app.sdk.player.callback.UserInfoCallback;
import app.sdk.player.callback.VerifiedInfoCallback;
import app.sdk.player.js.JsCallback;

import java.util.Collections;
import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class BridgeContainer {

    /**
     * Every method dereferences this. It keeps pointing at the last activity passed to init until
     * init is called again.
     */
    private static GameV2Activity sGameActivity;
    public static void init(GameV2Activity activity) {
        sGameActivity = activity;
    }

    public static void loadNativeAd(int x, int y, int width, int height) {
        if (!sGameActivity.adEnabled) return;
        // The position and size arguments are not passed on, because the activity's loadNativeAd
        // takes none.
        sGameActivity.runOnUiThread(() -> sGameActivity.loadNativeAd());
    }

    public static void showNativeAd(int x, int y, int width, int height, int adType) {
        if (!sGameActivity.adEnabled) return;
        sGameActivity.runOnUiThread(() -> sGameActivity.showNativeAd(x, y, width, height, adType));
    }

    public static void displayNativeAd(int x, int y, int width, int height) {
        // Shows the native ad with type 1 on the caller's thread. The four-argument showNativeAd
        // posts this to the UI thread.
        sGameActivity.showNativeAd(x, y, width, height, 1);
    }

    public static void showNativeAd(int x, int y, int width, int height) {
        if (!sGameActivity.adEnabled) return;
        // The four-argument overload goes through displayNativeAd, so it behaves like the
        // five-argument call with adType 1.
        sGameActivity.runOnUiThread(() -> displayNativeAd(x, y, width, height));
    }

    public static void showBannerAd(int position) {
        if(!sGameActivity.adEnabled) return;
        sGameActivity.runOnUiThread(() -> sGameActivity.showBannerAd());
    }

    public static void showInterstitialAd(int adType) {
        if (!sGameActivity.adEnabled) return;
        sGameActivity.runOnUiThread(() -> loadAndShowInterstitial(adType));
    }

    public static void showInterstitialAd() {
        // Passes -1 as the type code. Any code whose type is not in INTERSTITIAL_AD_TYPES leaves
        // the pick unrestricted by type.
        showInterstitialAd(-1);
    }

    public static void showSplashAd() {
        if(!sGameActivity.adEnabled) return;
        sGameActivity.runOnUiThread(() -> sGameActivity.showSplashAd());
    }

    public static void showRewardVideoAd() {
        if (!sGameActivity.adEnabled) return;
        sGameActivity.runOnUiThread(() -> showRewardVideo());
    }

    public static void closeBannerAd(){
        if(!sGameActivity.adEnabled) return;
        sGameActivity.runOnUiThread(() -> hideBannerAd());
    }

    public static void closeNativeAd() {
        if (!sGameActivity.adEnabled) return;
        sGameActivity.runOnUiThread(() -> hideNativeAd());
    }

    public static boolean interstitialIsReady(int adType) {
        GameV2Activity activity = sGameActivity;
        if (!activity.adEnabled) return false;
        boolean ready = false;
        // Codes that fromCode cannot map become FAILED_AD. The set check then decides between
        // asking about that single type and asking whether any interstitial is ready.
        AdType type = AdType.fromCode(adType, AdType.FAILED_AD);
        if (GameV2Activity.INTERSTITIAL_AD_TYPES.contains(type)) {
            AdManager manager = AdManagers.interstitial();
            if (manager.getReadyAds(activity, type == null ? Collections.emptyList() : Collections.singletonList(type)).size() > 0) {
                ready = true;
            }
        } else {
            ready = AdManagers.interstitial().isReady(activity);
        }
        // A false answer also starts preloading on the UI thread so that a later poll can succeed.
        // This call still returns false at once.
        if (!ready) {
            activity.runOnUiThread(() -> activity.preloadAds());
        }
        return ready;
    }

    public static boolean interstitialIsReady() {
        return  interstitialIsReady(-1);
    }

    public static boolean rewardVideoIsReady() {
        if (!sGameActivity.adEnabled) return false;
        return AdManagers.rewardVideo().isReady(sGameActivity);
    }

    public static boolean bannerAdIsShow() {
        if (!sGameActivity.adEnabled) return false;
        return AdManagers.banner().isShowing(sGameActivity);
    }

    public static boolean nativeAdIsShow() {
        if (!sGameActivity.adEnabled) return false;
        AdManager manager = AdManagers.nativeAd();
        // The keys are copied into a new HashSet, so the filter below changes the copy and not the
        // manager's map.
        HashSet adSet = new HashSet<>(manager.getAdGroup(sGameActivity).adMap.keySet());
        // After filtering with isShow, a non-empty set is taken to mean that a native ad is on
        // screen.
        CollectionUtils.filter(adSet, NativeAdImpl::isShow);
        return adSet.size() > 0;
    }

    public static boolean nativeInterstitialAdIsShow() {
        if (!sGameActivity.adEnabled) return false;
        AdManager manager = AdManagers.interstitial();
        HashSet adSet = new HashSet<>(manager.getAdGroup(sGameActivity).adMap.keySet());
        // Uses the same copy-then-filter test as above, with ShowingFilter applied to the
        // interstitial group.
        CollectionUtils.filter(adSet, ShowingFilter.INSTANCE);
        return adSet.size() > 0;
    }


    public static void shock(int duration,int amplitude) {
        // Vibration is posted to the UI thread and does not check adEnabled.
        sGameActivity.runOnUiThread(() -> sGameActivity.vibrate(duration, amplitude));
    }

    public static void loadAndShowInterstitial(int adType) {
        /**
         * 此处添加间隔时间处理逻辑
         */
        long now = System.currentTimeMillis();
        // Milliseconds since the last interstitial shown here. lastInterstitialShowTime is updated
        // only after a show call below.
        long interval = now - AdConfig.lastInterstitialShowTime;
        // The minimum gap is 3000 ms under default config, otherwise showIntersIntervalTime with
        // the same fallback. For example, a show at 10000 and a call at 12000 give an interval of
        // 2000, which is under 3000, so the else branch runs.
        if (
                interval >= (AdConfig.getInstance().useDefaults() ? 3 * 1000L : AdConfig.getInstance().getLong("showIntersIntervalTime", 3 * 1000L))
        ) {
            InterstitialAdManager interstitialAdManager = AdManagers.interstitial();
            AdType type = AdType.fromCode(adType, AdType.FAILED_AD);
            // Types outside INTERSTITIAL_AD_TYPES become null before pickAd is called, which
            // includes the FAILED_AD fallback when it is not listed.
            if (!GameV2Activity.INTERSTITIAL_AD_TYPES.contains(type)) {
                type = null;
            }
            Holder<InterstitialAd> adHolder = Holder.ofNullable(interstitialAdManager.pickAd(interstitialAdManager.getAdGroup(
                    sGameActivity).adMap, type));
            if (adHolder.value != null) {
                InterstitialAd ad = adHolder.value;
                // The picked ad is cast to InterstitialAdImpl, because showing goes through its
                // api worker.
                InterstitialAd.AdWorker<?> worker = ((InterstitialAdImpl) ad).api;
                worker.show();
                AdConfig.lastInterstitialShowTime = System.currentTimeMillis();
            }
            InterstitialCallback cb = new InterstitialCallback(sGameActivity);
            // When no ad was picked, InterstitialCallback is told onNoAd.
            if (adHolder.value == null) {
                cb.onNoAd();
            }
        } else {
            if (!AdConfig.getInstance().useDefaults()) {
                AdConfig.getInstance().getLong("showIntersIntervalTime",3 *1000L);
            }
            // A call inside the interval tries no ad and sends onLookedCallBack with false and
            // "inters" back to the script.
            sGameActivity.sendToJs(new JsCallback<>("onLookedCallBack", false, "inters"));
        }

    }

    public static void showRewardVideo() {
        // Neither checks adEnabled nor posts to the UI thread; showRewardVideoAd does both before
        // calling this.
        AdManagers.rewardVideo().show(sGameActivity);
    }

    public static void makeToast(final String msg) {
        Toast.makeText(sGameActivity, msg, Toast.LENGTH_LONG).show();
    }

    public static String queryPlatform() {
        return ChannelHelper.getChannel().platformName;
    }

    public static void exitGame(){
        AccountManager accountManager = AccountManager.INSTANCE;
        ExitCallback callback = new ExitCallback(sGameActivity);
        AccountApi api = accountManager.api;
        // Without an account API, nothing is sent and ExitCallback is never used.
        if (api != null) {
            api.exitGame(sGameActivity, callback);
        }
    }

    public static void doExit(){
        sGameActivity.runOnUiThread(BridgeContainer::exitGame);
    }
    public static void doLogin(){
        sGameActivity.runOnUiThread(BridgeContainer::login);
    }
    public static void doGetTokenAndSsoid(){
        sGameActivity.runOnUiThread(BridgeContainer::fetchTokenAndSsoid);
    }
    public static void fetchTokenAndSsoid(){
        AccountManager accountManager = AccountManager.INSTANCE;
        Params params = Params.DEFAULT;
        TokenCallback callback = new TokenCallback(sGameActivity);
        if (accountManager.api != null) {
            // TokenTask is posted through ThreadUtils and reports to TokenCallback. Without an
            // account API, the script gets a false "not support" reply at once.
            ThreadUtils.post(new TokenTask(accountManager, sGameActivity, params, callback));
        } else {
            sGameActivity.sendToJs(JsCallback.create(false, "not support"));
        }
    }
    public static void doGetUserInfo(){
        sGameActivity.runOnUiThread(BridgeContainer::fetchUserInfo);
    }
    public static void fetchUserInfo(){
        AccountManager accountManager = AccountManager.INSTANCE;
        Params params = new Params();
        UserInfoCallback callback = new UserInfoCallback(sGameActivity);
        if (accountManager.api != null) {
            // Unlike the token and verified-info calls, no reply is sent when there is no account
            // API.
            ThreadUtils.post(new UserInfoTask(accountManager, sGameActivity, params, callback));
        }
    }
    public static void doGetVerifiedInfo(){
        sGameActivity.runOnUiThread(BridgeContainer::fetchVerifiedInfo);
    }
    public static void fetchVerifiedInfo(){
        AccountManager accountManager = AccountManager.INSTANCE;
        VerifiedInfoCallback callback = new VerifiedInfoCallback(sGameActivity);
        if (accountManager.api != null) {
            ThreadUtils.post(new VerifiedInfoTask(accountManager, sGameActivity, callback));
        } else {
            // With no account API, the verified-info callback receives -1 and an empty string.
            sGameActivity.sendToJs(new JsCallback<>("onGetVerifiedInfoCallBack", -1, ""));
        }
    }
    //使用webview将文件展示出来
    public static void openUserAgreement() {
        WebViewActivity.start(sGameActivity, "https://www.example/agree/agreement.html", "用户协议");
    }
    //使用webview将文件展示出来
    public static void openPrivacyPolicy() {
        WebViewActivity.start(sGameActivity, "https://oss.example/privacy/policy.html", "隐私政策");
    }

    public static void enterGameEvent(String game){
        StatsReporter reporter = StatsManager.getInstance();
        Params params = new Params();
        params.map.put("game", game);
        // Records the game name under the inter_game event.
        reporter.onEvent("inter_game", params);
    }

    public static void gameOverEvent(String game, long during){
        sGameActivity.onGameOver(game,during);
    }

    public static void hideNativeAd() {
        // Runs CloseAction over the keys of the native ad group's map.
        CollectionUtils.forEach(AdManagers.nativeAd().getAdGroup(sGameActivity).adMap.keySet(), CloseAction.INSTANCE);
    }

    public static void hideBannerAd() {
        AdManagers.banner().hide(sGameActivity);
    }

    public static void login(){
        // Preloading starts before login on both branches.
        sGameActivity.preloadAds();
        AccountManager accountManager = AccountManager.INSTANCE;
        Params params = Params.DEFAULT;
        LoginCallback callback = new LoginCallback(sGameActivity);
        if (accountManager.api != null) {
            ThreadUtils.post(new LoginTask(accountManager, sGameActivity, params, callback));
        } else {
            // With no account API, login is treated as finished: reward video loads, onLoginEnd
            // runs, loginFailed is recorded as JSON with data "not support" and code -1000, and
            // the script gets a false reply.
            AdManagers.rewardVideo().load(sGameActivity);
            callback.activity.onLoginEnd();
            StatsReporter reporter = StatsManager.getInstance();
            JSONObject object = new JSONObject();
            try {
                object.put("data", "not support");
                object.put("code", -1000);
            } catch (JSONException e) {
                // put only throws for a null name or a non-finite number, and neither occurs here.
                e.printStackTrace();
            }
            reporter.onEventValue("loginFailed", object.toString());
            callback.activity.sendToJs(JsCallback.create(false, "not support"));
        }
    }

    public static void showToast(String toast){
        sGameActivity.runOnUiThread(() -> makeToast(toast));
    }

    public static void jumpLeisureSubject() {
        sGameActivity.runOnUiThread(BridgeContainer::jumpLeisureSubjectAndMark);
    }


    public static void jumpLeisureSubjectAndMark() {
        AccountManager accountManager = AccountManager.INSTANCE;
        // The account API's jump runs only on the one channel checked here, but the leisure ad's
        // jumped flag is set true on every call.
        if (accountManager.api != null && ChannelHelper.getChannel() == Channel.OPPO) {
            accountManager.api.jumpLeisureSubject();
        }
        ((LeisureAd) AdManagers.leisure().getAdGroup(sGameActivity).mainAd).api.jumped.set(true);
    }


}
