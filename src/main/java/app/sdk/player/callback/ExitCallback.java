/*
 * Finishes the game activity when the channel confirms exit; runOnUiThread makes finish run on the
 * UI thread whichever thread calls onExit.
 */
package app.sdk.player.callback;

import com.obvavo.cocosplayer.component.GameV2Activity;

/**
 * Hears the channel's confirmed exit, which ends the game.
 */
public class ExitCallback {
    public final GameV2Activity activity;

    public ExitCallback(GameV2Activity activity) {
        this.activity = activity;
    }

    public void onExit() {
        activity.runOnUiThread(activity::finish);
    }
}
