/*
 * Robolectric tests for the interstitial calls that the game script makes through BridgeContainer.
 * Readiness is asked with and without a numeric type, a shown ad is drawn into the game's own
 * views, and each refusal is answered with a script line onLookedCallBack(false, reason). Each
 * test starts a new GameV2Activity and zeroes AdConfig.lastInterstitialShowTime. The gap between
 * shows therefore starts open, and an earlier test's show can't block this one.
 */
package com.obvavo.cocosplayer.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvavo.ads.R;
import com.obvavo.cocosplayer.component.GameV2Activity;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import ad.core.AdConfig;
import ad.core.InterstitialAdImpl;
import ads.selfrender.NativeInterstitialV2;
import ads.selfrender.NativeInterstitialV3;
import ads.selfrender.NativeInterstitialV4;
import app.sdk.ads.support.AdManagers;

@RunWith(RobolectricTestRunner.class)
public class InterstitialBridgeTest {
    private GameV2Activity game;

    @Before
    public void startGame() {
        game = Robolectric.buildActivity(GameV2Activity.class).setup().get();
        AdConfig.lastInterstitialShowTime = 0;
        Cocos2dxJavascriptJavaBridge.scripts.clear();
    }

    /**
     * Runs posted main looper tasks, which is where ad load results arrive.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The newest script sent to the game; this throws if none was sent.
     */
    private static String lastScript() {
        List<String> scripts = Cocos2dxJavascriptJavaBridge.scripts;
        return scripts.get(scripts.size() - 1);
    }

    @Test
    public void showsAReadyInterstitialAndKeepsTheGap() {
        // Type 600 isn't ready until the looper has run the pending load results.
        assertFalse(BridgeContainer.interstitialIsReady(600));
        idle();
        assertTrue(BridgeContainer.interstitialIsReady(600));

        // A show must set the show time above 0 and fill the interstitial views from the ad data.
        BridgeContainer.showInterstitialAd(600);
        assertTrue(BridgeContainer.nativeInterstitialAdIsShow());
        assertTrue(AdConfig.lastInterstitialShowTime > 0);
        assertEquals("Tower Builder", ((TextView) game.findViewById(R.id.native_inters_title)).getText().toString());
        assertEquals("Install", ((TextView) game.findViewById(R.id.native_inters_cta)).getText().toString());
        assertNotNull(((ImageView) game.findViewById(R.id.native_inters_bg)).getDrawable());
        assertTrue(ShadowLog.getLogsForTag("Stats").stream().anyMatch(item -> item.msg.equals("dp_inters")));

        // An immediate second show is refused with reason "inters". The show time was just set, so
        // the gap has not passed.
        BridgeContainer.showInterstitialAd(600);
        assertEquals("onLookedCallBack(false,\"inters\")", lastScript());

        // The close button must hide the interstitial.
        game.findViewById(R.id.native_inters_close).performClick();
        assertFalse(BridgeContainer.nativeInterstitialAdIsShow());
    }

    @Test
    public void answersNoAdWhenNoneIsReady() {
        // Nothing was preloaded or idled, so the no-argument show answers "noAd" and leaves the
        // show time at 0.
        BridgeContainer.showInterstitialAd();
        assertEquals("onLookedCallBack(false,\"noAd\")", lastScript());
        assertEquals(0, AdConfig.lastInterstitialShowTime);
    }

    @Test
    public void matchesTheTypeOnlyForInterstitialTypes() {
        // After preloading, types 300 and 600 match a loaded ad but 1000 does not. Showing 1000 is
        // refused with "noAd" rather than showing another type.
        game.preloadAds();
        idle();
        assertTrue(BridgeContainer.interstitialIsReady());
        assertTrue(BridgeContainer.interstitialIsReady(300));
        assertFalse(BridgeContainer.interstitialIsReady(1000));

        BridgeContainer.showInterstitialAd(1000);
        assertEquals("onLookedCallBack(false,\"noAd\")", lastScript());
        assertFalse(BridgeContainer.nativeInterstitialAdIsShow());
    }

    @Test
    public void eachPlacementShowsInItsStyle() {
        game.preloadAds();
        // Each loaded interstitial is drawn by the class its placement id selects: inters_v2,
        // inters_v3 and inters_v4 map to the V2, V3 and V4 classes. Any other placement must still
        // get one of the three, and the group must hold four ads in all.
        for (InterstitialAdImpl ad : AdManagers.interstitial().getAdGroup(game).adMap.keySet()) {
            Object platformAd = ad.api.platformAd.value;
            switch (ad.getPlacementId()) {
                case "inters_v2":
                    assertEquals(NativeInterstitialV2.class, platformAd.getClass());
                    break;
                case "inters_v3":
                    assertEquals(NativeInterstitialV3.class, platformAd.getClass());
                    break;
                case "inters_v4":
                    assertEquals(NativeInterstitialV4.class, platformAd.getClass());
                    break;
                default:
                    assertTrue(platformAd instanceof NativeInterstitialV2 || platformAd instanceof NativeInterstitialV3
                            || platformAd instanceof NativeInterstitialV4);
            }
        }
        assertEquals(4, AdManagers.interstitial().getAdGroup(game).adMap.size());
    }

    @Test
    public void adsOffMakesEveryCallANoOp() {
        game.preloadAds();
        idle();
        // Even with ads preloaded, adEnabled false makes shows send no script. Every readiness and
        // shown query answers false, and the show time stays 0.
        game.adEnabled = false;
        BridgeContainer.showInterstitialAd(600);
        BridgeContainer.showBannerAd(0);
        BridgeContainer.showRewardVideoAd();
        BridgeContainer.showNativeAd(0, 0, 100, 100);
        idle();
        assertFalse(BridgeContainer.interstitialIsReady(600));
        assertFalse(BridgeContainer.nativeInterstitialAdIsShow());
        assertFalse(BridgeContainer.rewardVideoIsReady());
        assertFalse(BridgeContainer.bannerAdIsShow());
        assertFalse(BridgeContainer.nativeAdIsShow());
        assertTrue(Cocos2dxJavascriptJavaBridge.scripts.isEmpty());
        assertEquals(0, AdConfig.lastInterstitialShowTime);
    }
}
