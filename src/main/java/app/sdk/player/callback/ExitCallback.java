package app.sdk.player.callback;

import com.obvavo.cocosplayer.component.GameV2Activity;

import app.sdk.player.js.JsCallback;

/**
 * Hears the channel's answer to an exit request.
 */
public class ExitCallback {
    public final GameV2Activity activity;

    public ExitCallback(GameV2Activity activity) {
        this.activity = activity;
    }

    /**
     * A confirmed exit ends the game; a declined one tells the script the game goes on.
     */
    public void onExit(boolean confirmed) {
        activity.runOnUiThread(() -> {
            if (confirmed) {
                activity.finish();
            } else {
                activity.sendToJs(new JsCallback<>("onExitCallBack", false, "cancel"));
            }
        });
    }
}
