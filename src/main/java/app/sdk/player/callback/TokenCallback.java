/*
 * Packs token and ssoid into a JSON object string and sends it to the script through the default
 * callback on the UI thread.
 */
package app.sdk.player.callback;

import com.obvavo.cocosplayer.component.GameV2Activity;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.player.js.JsCallback;

/**
 * Hands the channel's token and ssoid to the script.
 */
public class TokenCallback {
    public final GameV2Activity activity;

    public TokenCallback(GameV2Activity activity) {
        this.activity = activity;
    }

    /**
     * Replies with {"token":...,"ssoid":...}.
     */
    public void onSuccess(String token, String ssoid) {
        // Built on the calling thread; only the send moves to the UI thread.
        JSONObject object = new JSONObject();
        try {
            object.put("token", token);
            object.put("ssoid", ssoid);
        } catch (JSONException e) {
            // put throws only for a null name or a non-finite number, which two string values
            // under fixed keys cannot cause, so the checked exception is rethrown unchecked. A
            // null token or ssoid leaves its key out.
            throw new IllegalStateException(e);
        }
        String data = object.toString();
        activity.runOnUiThread(() -> activity.sendToJs(JsCallback.create(true, data)));
    }
}
