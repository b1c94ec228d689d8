package app.sdk.player.callback;

import com.obvavo.cocosplayer.component.GameV2Activity;

import org.json.JSONException;
import org.json.JSONObject;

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
            activity.onLoginEnd();
            activity.sendToJs(JsCallback.create(true, data));
        });
    }

    /**
     * The sign-in failed with the channel's code and message.
     */
    public void onFailure(int code, String message) {
        activity.runOnUiThread(() -> {
            JSONObject object = new JSONObject();
            try {
                object.put("data", message);
                object.put("code", code);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            StatsManager.getInstance().onEventValue("loginFailed", object.toString());
            activity.onLoginEnd();
            activity.sendToJs(JsCallback.create(false, message));
        });
    }
}
