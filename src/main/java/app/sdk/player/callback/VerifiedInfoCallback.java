/*
 * Sends age as the status and the info JSON as data to onGetVerifiedInfoCallBack, on the UI
 * thread.
 */
package app.sdk.player.callback;

import com.obvavo.cocosplayer.component.GameV2Activity;

import app.sdk.player.js.JsCallback;

/**
 * Hands the player's verified (real-name) info to the script: the age and a JSON string.
 */
public class VerifiedInfoCallback {
    public static final String FUNCTION = "onGetVerifiedInfoCallBack";

    public final GameV2Activity activity;

    public VerifiedInfoCallback(GameV2Activity activity) {
        this.activity = activity;
    }

    public void onSuccess(int age, String infoJson) {
        // An int status is written bare: age 18 with data {} gives
        // onGetVerifiedInfoCallBack(18,"{}").
        activity.runOnUiThread(() -> activity.sendToJs(new JsCallback<>(FUNCTION, age, infoJson)));
    }
}
