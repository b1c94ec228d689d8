/*
 * Exercises the ad facades inside Robolectric: each test starts a fresh GameV2Activity, clears the
 * scripts recorded by the bridge, drives ads through the bridge or directly, drains the main
 * looper with idle, then checks the views, show states, script calls and recorded listener events.
 */
package ad.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obvavo.ads.R;
import com.obvavo.ads.SelfRenderAdContainer;
import com.obvavo.cocosplayer.bridge.BridgeContainer;
import com.obvavo.cocosplayer.component.GameV2Activity;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ad.core.listener.BannerAdListener;
import ad.core.listener.FloatIconAdListener;
import ad.core.listener.InterstitialAdListener;
import ad.core.listener.RewardVideoAdListener;
import ad.core.listener.SelfRenderAdListener;
import ad.core.listener.SplashAdListener;
import ads.sdk.core.error.AdError;
import app.sdk.core.util.Params;

@RunWith(RobolectricTestRunner.class)
public class AdFacadesTest {
    private GameV2Activity game;
    /**
     * JUnit creates a new test instance for every test, so events always start empty.
     */
    private final Recorder listener = new Recorder();

    /**
     * Implements every listener interface, so one object can be handed to any ad kind, and records
     * each callback as a short string in call order.
     */
    static class Recorder implements BannerAdListener, FloatIconAdListener, InterstitialAdListener, RewardVideoAdListener,
            SelfRenderAdListener, SplashAdListener {
        final List<String> events = new ArrayList<>();

        public void onAdLoaded(Ad ad) { events.add("loaded"); }
        /**
         * The error's string form goes into the event, e.g. failed NO_AD.
         */
        public void onAdFailed(Ad ad, AdError error) { events.add("failed " + error); }
        public void onAdStarted(Ad ad) { events.add("started"); }
        public void onAdClicked(Ad ad) { events.add("clicked"); }
        public void onAdClosed(Ad ad) { events.add("closed"); }
        public void onReward(Ad ad) { events.add("reward"); }
    }

    @Before
    public void startGame() {
        game = Robolectric.buildActivity(GameV2Activity.class).setup().get();
        // Clears the static script list after setup, so assertions see only the calls made by this
        // test.
        Cocos2dxJavascriptJavaBridge.scripts.clear();
    }

    /**
     * Builds the two values an ad reads: its placement id and its ad type.
     */
    private static Params params(String placementId, AdType type) {
        Params params = new Params();
        params.map.put("ad_placement_id", placementId);
        params.map.put("adType", type);
        return params;
    }

    private static void idle() {
        // Runs queued main-looper tasks; work that the ads post only takes effect after this.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bannerShowsFromTheScriptAndCloses() {
        // The test expects this first call to leave no banner showing even after idle, and the
        // second call to show one.
        BridgeContainer.showBannerAd(0);
        idle();
        assertFalse(BridgeContainer.bannerAdIsShow());
        BridgeContainer.showBannerAd(0);
        assertTrue(BridgeContainer.bannerAdIsShow());
        // The banner's content is checked through the native_inters_title view and the fixture
        // title.
        assertEquals("Chess Daily", ((TextView) game.findViewById(R.id.native_inters_title)).getText().toString());
        BridgeContainer.closeBannerAd();
        assertFalse(BridgeContainer.bannerAdIsShow());
    }

    @Test
    public void nativeAdShowsWhereTheScriptSaysAndCloses() {
        BridgeContainer.loadNativeAd(0, 0, 0, 0);
        idle();
        // Type code 201 is resolved through AdType.fromCode; 10 and 20 become the left and top
        // margins, 300 by 100 the size.
        BridgeContainer.showNativeAd(10, 20, 300, 100, 201);
        assertTrue(BridgeContainer.nativeAdIsShow());
        // Two getParent steps up from the title reach the view whose layout params carry the
        // margins.
        View container = (View) game.findViewById(R.id.native_inters_title).getParent().getParent();
        assertEquals(20, ((FrameLayout.LayoutParams) container.getLayoutParams()).topMargin);
        BridgeContainer.closeNativeAd();
        assertFalse(BridgeContainer.nativeAdIsShow());

        // The overload without a type code is expected to reuse the same container, now with left
        // margin 5.
        BridgeContainer.showNativeAd(5, 6, 300, 100);
        assertEquals(5, ((FrameLayout.LayoutParams) container.getLayoutParams()).leftMargin);
        assertTrue(BridgeContainer.nativeAdIsShow());
    }

    @Test
    public void rewardVideoPlaysAndTheScriptHearsRewardAndClose() {
        // Loads every ad kind directly, without going through login.
        game.preloadAds();
        idle();
        assertTrue(BridgeContainer.rewardVideoIsReady());
        BridgeContainer.showRewardVideoAd();
        // One show yields reward, then close, in that order, through the listener GameV2Activity
        // installs; the booleans print bare and the data is quoted.
        assertEquals(Arrays.asList("onRewardVideoCallBack(true,\"reward\")", "onRewardVideoCallBack(false,\"close\")"),
                Cocos2dxJavascriptJavaBridge.scripts);
        // A video that has played is no longer ready.
        assertFalse(BridgeContainer.rewardVideoIsReady());
    }

    @Test
    public void floatIconShowsAsASquareAndReportsItsFailures() {
        FloatIconAd ad = new FloatIconAd(game, params("float_main", AdType.NATIVE_FLOAT_AD));
        ad.api.getBuilder().setConfig(listener);
        // Shown before loadAd, which produces the first recorded event, failed NO_AD.
        ad.show();
        ad.loadAd();
        idle();
        ad.show();
        assertTrue(ad.isShow());
        // platformAd is a Holder; its value is the loaded platform ad whose layout is checked.
        View layout = ad.api.platformAd.value.floatLayout;
        // The expected side is 20 percent of the shorter screen edge, truncated: a 480 by 800
        // screen gives 96.
        int side = (int) (Math.min(game.getWindowManager().getDefaultDisplay().getWidth(),
                game.getWindowManager().getDefaultDisplay().getHeight()) * 0.2f);
        assertEquals(side, layout.getLayoutParams().width);
        assertEquals(side, layout.getLayoutParams().height);
        ad.hide();
        assertFalse(ad.isShow());

        // Per the expected events, float_no_icon loads but fails to render, while not_listed gets
        // no fill.
        FloatIconAd noIcon = new FloatIconAd(game, params("float_no_icon", AdType.NATIVE_FLOAT_AD));
        noIcon.api.getBuilder().setConfig(listener);
        noIcon.loadAd();
        FloatIconAd noFill = new FloatIconAd(game, params("not_listed", AdType.NATIVE_FLOAT_AD));
        noFill.api.getBuilder().setConfig(listener);
        noFill.loadAd();
        idle();
        noIcon.show();
        // Finishing the activity makes the next show of the loaded ad fail with SHOW_FAILED.
        game.finish();
        ad.show();
        // In order: show before load, load, show, noIcon load, noFill load, noIcon show, show
        // after finish.
        assertEquals(Arrays.asList("failed NO_AD", "loaded", "started", "loaded", "failed NO_AD", "failed RENDER_FAILED",
                "failed SHOW_FAILED"), listener.events);
    }

    @Test
    public void selfRenderAdBindsViewsAndReportsClicks() {
        SelfRenderAdImpl ad = new SelfRenderAdImpl(game, params("self_render_main", AdType.NATIVE_AD));
        ad.getBuilder().setAdConfig(listener);
        ad.loadAd();
        idle();
        assertEquals("self_render_main", ad.getPlacementId());
        assertEquals(AdType.NATIVE_AD, ad.getAdType());
        TextView title = new TextView(game);
        Button cta = new Button(game);
        // The view holder is filled by the completed load.
        SelfRenderAd.SelfRenderAdView view = ad.getAdViewHolder().value;
        view.setTitleView(title).setCallToActionView(cta);
        // Besides the activity and container, only cta and an empty list are passed; the other
        // slots are null.
        view.registerViewForInteraction(game, new SelfRenderAdContainer(game), null, null, null, cta, new ArrayList<>());
        // A click on the registered call-to-action must reach the listener as clicked.
        cta.performClick();
        // The title text comes from the loaded ad's data, bound when the title view was set.
        assertEquals("Space Miner", title.getText().toString());
        assertEquals(Arrays.asList("loaded", "clicked"), listener.events);
        // destroy is expected to clear readiness and empty the view holder.
        ad.destroy();
        assertFalse(ad.isReady());
        assertNull(ad.getAdViewHolder().value);
    }

    @Test
    public void splashAndInterstitialReportToTheCallersListener() {
        SplashAd splash = new SplashAd(game, params("splash_main", AdType.NATIVE_SPLASH_AD));
        // Shows straight away with a config carrying the recorder, with no separate load call, so
        // loaded and started both come from this show.
        splash.api.show(splash.api.configBuilder().setConfig(listener).build());
        idle();
        // Clicking the splash call-to-action records clicked.
        game.findViewById(R.id.native_splash_cta).performClick();
        // not_listed gets no fill, so its load ends in failed NO_AD and the ad stays not ready.
        InterstitialAdImpl interstitial = new InterstitialAdImpl(game, params("not_listed", AdType.NATIVE_INTERS_AD));
        interstitial.api.getBuilder().setConfig(listener);
        interstitial.loadAd();
        idle();
        assertEquals(Arrays.asList("loaded", "started", "clicked", "failed NO_AD"), listener.events);
        assertEquals(AdType.NATIVE_SPLASH_AD, splash.getAdType());
        assertFalse(interstitial.isReady());
    }
}
