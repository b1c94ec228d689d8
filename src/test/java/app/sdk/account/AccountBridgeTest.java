/*
 * Robolectric tests for the account calls that the game script makes through BridgeContainer. Each
 * call is run, then the ThreadUtils executor and the main looper are drained. The script lines
 * sent back through Cocos2dxJavascriptJavaBridge.scripts are then compared, along with Stats log
 * lines. AccountManager.INSTANCE.api and ChannelHelper.channel are shared static state, so both
 * are put back after every test.
 */
package app.sdk.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obvavo.cocosplayer.bridge.BridgeContainer;
import com.obvavo.cocosplayer.component.GameV2Activity;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;

import app.sdk.ads.manager.leisure.LeisureAd;
import app.sdk.ads.support.AdManagers;
import app.sdk.channel.Channel;
import app.sdk.core.ChannelHelper;
import app.sdk.core.util.ThreadUtils;
import channel.account.ChannelAccountService;

@RunWith(RobolectricTestRunner.class)
public class AccountBridgeTest {
    /**
     * The sign-in service present when the class loads. Tests that set api to null restore it from
     * here, and others read its userId and jumped fields.
     */
    private final ChannelAccountService signIn = (ChannelAccountService) AccountManager.INSTANCE.api;
    private GameV2Activity game;

    @Before
    public void startGame() {
        game = Robolectric.buildActivity(GameV2Activity.class).setup().get();
        Cocos2dxJavascriptJavaBridge.scripts.clear();
    }

    @After
    public void restore() {
        AccountManager.INSTANCE.api = signIn;
        ChannelHelper.channel = Channel.DEFAULT;
    }

    /**
     * Runs one bridge call and returns the scripts it produced. The empty task is awaited so that
     * executor work queued by the call has its turn, and idling the main looper then delivers what
     * that work posted. The returned list is the shared static list, not a copy, so the next call
     * clears it.
     */
    private static List<String> call(Runnable bridgeCall) throws Exception {
        Cocos2dxJavascriptJavaBridge.scripts.clear();
        bridgeCall.run();
        ThreadUtils.init();
        ThreadUtils.EXECUTOR.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
        return Cocos2dxJavascriptJavaBridge.scripts;
    }

    /**
     * True when any Stats log message equals the event exactly, not just starts with it.
     */
    private static boolean reported(String event) {
        return ShadowLog.getLogsForTag("Stats").stream().anyMatch(item -> item.msg.equals(event));
    }

    @Test
    public void callsReachTheSignInService() throws Exception {
        List<String> login = call(BridgeContainer::doLogin);
        assertEquals(Arrays.asList("onCallBack(true,\"" + signIn.userId + "\")"), login);
        assertTrue(reported("login_end"));
        String id = signIn.userId;
        // The token reply is a JSON object escaped inside the script's string argument and built
        // from the current user id.
        assertEquals(Arrays.asList("onCallBack(true,\"{\\\"token\\\":\\\"token-" + id + "\\\",\\\"ssoid\\\":\\\"ssoid-" + id + "\\\"}\")"),
                call(BridgeContainer::doGetTokenAndSsoid));
        assertTrue(call(BridgeContainer::doGetUserInfo).get(0).startsWith("onCallBack(true,\"{\\\"id\\\":\\\"" + id));
        assertTrue(call(BridgeContainer::doGetVerifiedInfo).get(0).startsWith("onGetVerifiedInfoCallBack(18,"));
        // With the sign-in service present, exit must finish the game activity.
        call(BridgeContainer::doExit);
        assertTrue(game.isFinishing());
    }

    @Test
    public void withoutSignInTheScriptHearsNotSupport() throws Exception {
        // With no sign-in service, login and the token call fail with "not support". Login still
        // reports login_end, user info sends no script at all, verified info answers -1, and exit
        // leaves the activity running.
        AccountManager.INSTANCE.api = null;
        assertEquals(Arrays.asList("onCallBack(false,\"not support\")"), call(BridgeContainer::doLogin));
        assertTrue(reported("loginFailed {\"data\":\"not support\",\"code\":-1000}"));
        assertTrue(reported("login_end"));
        // A failed login must not stop the reward video group from being filled.
        assertFalse(AdManagers.rewardVideo().getAdGroup(game).adMap.isEmpty());
        assertEquals(Arrays.asList("onCallBack(false,\"not support\")"), call(BridgeContainer::doGetTokenAndSsoid));
        assertTrue(call(BridgeContainer::doGetUserInfo).isEmpty());
        assertEquals(Arrays.asList("onGetVerifiedInfoCallBack(-1,\"\")"), call(BridgeContainer::doGetVerifiedInfo));
        call(BridgeContainer::doExit);
        assertFalse(game.isFinishing());
    }

    @Test
    public void leisureJumpHappensOnOppoAndIsMarkedEverywhere() throws Exception {
        // On the default channel the jump goes through the leisure ad's api, not the sign-in
        // service. After the channel switch below, it reaches the sign-in service.
        call(BridgeContainer::jumpLeisureSubject);
        assertFalse(signIn.jumped);
        assertTrue(((LeisureAd) AdManagers.leisure().getAdGroup(game).mainAd).api.jumped.get());

        ChannelHelper.channel = Channel.OPPO;
        call(BridgeContainer::jumpLeisureSubject);
        assertTrue(signIn.jumped);
    }
}
