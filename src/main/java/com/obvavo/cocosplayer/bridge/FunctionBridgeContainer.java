/*
 * Static game-side entry points that all act through the CocosActivity stored by init, so init
 * must come first. The show wrappers post UI work such as the feedback dialog, web pages and
 * toasts to the UI thread. Stats events and platform queries run on the caller's thread, and
 * queryCollectionGameSwitch runs its task on the ThreadUtils executor.
 */
package com.obvavo.cocosplayer.bridge;

import android.annotation.SuppressLint;
import android.widget.Toast;

import androidx.annotation.Keep;

import com.obvavo.core.component.WebViewActivity;

import app.sdk.channel.Channel;
import app.sdk.core.ChannelHelper;
import app.sdk.core.dialog.FeedbackDialog;
import app.sdk.core.stats.StatsManager;
import app.sdk.core.stats.StatsReporter;
import app.sdk.core.util.Params;
import app.sdk.core.util.ThreadUtils;
import app.sdk.player.CocosActivity;
import app.sdk.player.CollectionGameSwitchTask;

/**
 * 非广告的方法调用，比如反馈的弹出，隐私协议的。
 */
@Keep
public class FunctionBridgeContainer {

    /**
     * Lint's warning about a static activity reference is silenced. The reference lasts until init
     * replaces it.
     */
    @SuppressLint("StaticFieldLeak")
    private static CocosActivity sCocosActivity;

    public static void init(CocosActivity activity) {
        sCocosActivity = activity;
    }

    /**
     * 展示反馈弹出框
     */
    public static void showFeedback() {
        sCocosActivity.runOnUiThread(FunctionBridgeContainer::showFeedbackDialog);
    }

    public static void showFeedbackDialog() {
        // The dialog is skipped on one channel. Elsewhere it is created once and kept on the
        // activity, so later calls show the same dialog.
        if (ChannelHelper.getChannel() != Channel.XIAOMI) {
            if (sCocosActivity.feedbackDialog == null) {
                sCocosActivity.feedbackDialog = new FeedbackDialog(sCocosActivity);
            }
            sCocosActivity.feedbackDialog.show();
        }
    }

    /**
     * 展示隐私权限页面
     */
    public static void showPrivacyPolicy() {
        sCocosActivity.runOnUiThread(FunctionBridgeContainer::openPrivacyPolicy);
    }

    //使用webview将文件展示出来
    public static void openPrivacyPolicy() {
        WebViewActivity.start(sCocosActivity, "https://oss.example/privacy/policy.html", "隐私政策");
    }

    public static void makeToast(final String msg) {
        Toast.makeText(sCocosActivity, msg, Toast.LENGTH_LONG).show();
    }

    public static void showToast(String toast) {
        sCocosActivity.runOnUiThread(() -> makeToast(toast));
    }

    public static String queryPlatform() {
        return ChannelHelper.getChannel().platformName;
    }

    public static void queryCollectionGameSwitch() {
        CollectionGameSwitchTask task = new CollectionGameSwitchTask(sCocosActivity);
        // init is called before EXECUTOR is used, on every call.
        ThreadUtils.init();
        ThreadUtils.EXECUTOR.execute(task);
    }

    /**
     * 展示用户协议页面
     */
    public static void showUserAgreement() {
        sCocosActivity.runOnUiThread(FunctionBridgeContainer::openUserAgreement);
    }

    //使用webview将文件展示出来
    public static void openUserAgreement() {
        WebViewActivity.start(sCocosActivity, "https://www.example/agree/agreement.html", "用户协议");
    }

    public static void enterGameEvent(String game) {
        StatsReporter reporter = StatsManager.getInstance();
        Params params = new Params();
        params.map.put("game", game);
        reporter.onEvent("inter_game", params);
    }

    public static void gameOverEvent(String game, long during) {
        // Game-over handling is left entirely to the activity.
        sCocosActivity.onGameOver(game, during);
    }

    public static void shock(int duration,int amplitude) {
        // Vibration is posted to the UI thread.
        sCocosActivity.runOnUiThread(() -> sCocosActivity.vibrate(duration, amplitude));
    }


}
