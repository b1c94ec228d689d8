/*
 * Robolectric tests for the non-ad calls that the game script makes. They cover the agreement and
 * privacy pages opened in WebViewActivity, the splash started from the game, the feedback dialog,
 * toasts, the platform query, Stats game events, vibration and the collection switch. Each test
 * starts a fresh GameV2Activity, and the static bridge methods act on it. ChannelHelper.channel is
 * static, so it is reset after each test.
 */
package com.obvavo.cocosplayer.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.Toast;

import com.obvavo.ads.component.SplashAdActivity;
import com.obvavo.cocosplayer.component.GameV2Activity;
import com.obvavo.core.component.WebViewActivity;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import app.sdk.channel.Channel;
import app.sdk.core.ChannelHelper;
import app.sdk.core.dialog.FeedbackDialog;
import app.sdk.core.util.ThreadUtils;

@RunWith(RobolectricTestRunner.class)
public class FunctionBridgeTest {
    private GameV2Activity game;

    @Before
    public void startGame() {
        game = Robolectric.buildActivity(GameV2Activity.class).setup().get();
    }

    @After
    public void restore() {
        ChannelHelper.channel = Channel.DEFAULT;
    }

    /**
     * Takes the intent that the game last started and runs it in a real WebViewActivity, so its
     * title and last loaded URL can be checked.
     */
    private WebViewActivity nextPage() {
        Intent next = shadowOf(game).getNextStartedActivity();
        return Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
    }

    @Test
    public void pagesOpenInAWebViewAndTheSplashStartsFromTheGame() {
        // FunctionBridgeContainer.showUserAgreement and BridgeContainer.openUserAgreement must
        // open the same page.
        FunctionBridgeContainer.showUserAgreement();
        WebViewActivity page = nextPage();
        assertEquals("用户协议", page.getTitle().toString());
        assertEquals("https://www.example/agree/agreement.html", shadowOf(page.webView).getLastLoadedUrl());
        BridgeContainer.openUserAgreement();
        assertEquals("https://www.example/agree/agreement.html", shadowOf(nextPage().webView).getLastLoadedUrl());
        BridgeContainer.openPrivacyPolicy();
        assertEquals("https://oss.example/privacy/policy.html", shadowOf(nextPage().webView).getLastLoadedUrl());

        // The splash is started from the game activity with the splash_main placement.
        BridgeContainer.showSplashAd();
        Intent splash = shadowOf(game).getNextStartedActivity();
        assertEquals(SplashAdActivity.class.getName(), splash.getComponent().getClassName());
        assertEquals("splash_main", splash.getStringExtra("ad_placement_id"));
    }

    @Test
    public void feedbackOpensOnceAndNeverOnXiaomi() {
        // The dialog is made once and kept on the game. A second call after dismissal must reuse
        // the same instance and show it again.
        FunctionBridgeContainer.showFeedback();
        FeedbackDialog dialog = game.feedbackDialog;
        assertTrue(dialog.isShowing());
        dialog.dismiss();
        FunctionBridgeContainer.showFeedback();
        assertSame(dialog, game.feedbackDialog);
        assertTrue(dialog.isShowing());

        // On this channel, a newly started game must make no dialog at all, so feedbackDialog
        // stays null.
        ChannelHelper.channel = Channel.XIAOMI;
        startGame();
        FunctionBridgeContainer.showFeedback();
        assertNull(game.feedbackDialog);
    }

    @Test
    public void toastsPlatformEventsAndVibration() {
        FunctionBridgeContainer.showToast("hello");
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
        // Toasts from the script use the long duration.
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        ChannelHelper.channel = Channel.OPPO;
        // queryPlatform must reflect the channel set on the line above.
        assertEquals("oppo", BridgeContainer.queryPlatform());

        FunctionBridgeContainer.enterGameEvent("maze");
        BridgeContainer.gameOverEvent("maze", 4200);
        // The enter event logs the game name as a map string. The game over event must carry the
        // time passed in, 4200.
        assertTrue(ShadowLog.getLogsForTag("Stats").stream().anyMatch(item -> item.msg.equals("inter_game {game=maze}")));
        assertTrue(ShadowLog.getLogsForTag("Stats").stream().anyMatch(item -> item.msg.startsWith("game_over")
                && item.msg.contains("time=4200")));

        // Only the first argument, 60, is checked, as the vibration length in milliseconds; the
        // second is not asserted.
        FunctionBridgeContainer.shock(60, 100);
        assertEquals(60, shadowOf((Vibrator) game.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }

    @Test
    public void collectionSwitchAnswersFromTheSettings() throws Exception {
        Cocos2dxJavascriptJavaBridge.scripts.clear();
        // The answer goes through the executor and then the main looper, so both are drained
        // before the scripts are read.
        FunctionBridgeContainer.queryCollectionGameSwitch();
        ThreadUtils.EXECUTOR.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("onCollectionGameSwitch(true,\"\")"), Cocos2dxJavascriptJavaBridge.scripts);
    }
}
