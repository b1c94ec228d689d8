/*
 * Passes the user info string unchanged as the data of onCallBack(true, ...) on the UI thread;
 * toScript quotes it, so the script receives a string, not an object.
 */
package app.sdk.player.callback;

import com.obvavo.cocosplayer.component.GameV2Activity;

import app.sdk.player.js.JsCallback;

/**
 * Hands the channel's user info (a JSON string) to the script.
 */
public class UserInfoCallback {
    public final GameV2Activity activity;

    public UserInfoCallback(GameV2Activity activity) {
        this.activity = activity;
    }

    public void onSuccess(String userInfoJson) {
        activity.runOnUiThread(() -> activity.sendToJs(JsCallback.create(true, userInfoJson)));
    }
}
