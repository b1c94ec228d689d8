/*
 * On login success, logs the data, runs the activity's login-end step and replies to the script
 * with the default callback, all together on the UI thread.
 */
package app.sdk.player.callback;

import com.obvavo.cocosplayer.component.GameV2Activity;

import app.sdk.core.stats.StatsManager;
import app.sdk.player.js.JsCallback;

/**
 * Hears the channel's login result, ends the login on the game and tells the script.
 */
public class LoginCallback {
    public final GameV2Activity activity;

    public LoginCallback(GameV2Activity activity) {
        this.activity = activity;
    }

    /**
     * The player signed in; data is what the channel returned (such as the user id).
     */
    public void onSuccess(String data) {
        activity.runOnUiThread(() -> {
            StatsManager.getInstance().onEventValue("loginSuccess", data);
            // Runs before the reply, so ad preloading (when ads are on) has already been requested
            // when the script hears of the login.
            activity.onLoginEnd();
            activity.sendToJs(JsCallback.create(true, data));
        });
    }
}
