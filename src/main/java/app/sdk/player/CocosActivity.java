/*
 * Sets up the function bridge when created, reports game-over events with a game name and time,
 * vibrates on request, and turns JsCallback replies into script text evaluated by the Cocos
 * bridge. Subclasses add ad handling on top of it.
 */
package app.sdk.player;

import android.content.Context;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.widget.FrameLayout;

import com.obvavo.cocosplayer.bridge.FunctionBridgeContainer;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

import app.sdk.core.component.BaseActivity;
import app.sdk.core.dialog.FeedbackDialog;
import app.sdk.core.stats.StatsManager;
import app.sdk.core.util.Params;
import app.sdk.player.js.JsCallback;

/**
 * Hosts the game's script. Holds the feedback dialog and passes replies to the script engine.
 */
public class CocosActivity extends BaseActivity {

    /** Created on the first showFeedback and reused after. */
    public FeedbackDialog feedbackDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the bridge receives an activity whose base setup is
        // complete.
        FunctionBridgeContainer.init(this);
        // Stands in for the game engine's view.
        setContentView(new FrameLayout(this));
    }

    /**
     * Reports the end of a game with its name and duration in milliseconds.
     */
    public void onGameOver(String game, long ms) {
        Params params = new Params();
        params.map.put("game", game);
        // Stored as a boxed Long, so the logged map shows the raw millisecond number.
        params.map.put("time", ms);
        StatsManager.getInstance().onEvent("game_over", params);
    }

    /**
     * Vibrates once for duration milliseconds at the given amplitude; one outside 1..255 uses the
     * default amplitude.
     */
    public void vibrate(int duration, int amplitude) {
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // Returns without effect when there is no vibrator or the duration is 0 or less;
        // createOneShot throws for a duration that is not positive.
        if (vibrator == null || !vibrator.hasVibrator() || duration <= 0) return;
        // Example: amplitude 128 passes through, while 0 or 300 becomes DEFAULT_AMPLITUDE, the
        // only value outside 1..255 that createOneShot accepts.
        int strength = (amplitude >= 1 && amplitude <= 255) ? amplitude : VibrationEffect.DEFAULT_AMPLITUDE;
        vibrator.vibrate(VibrationEffect.createOneShot(duration, strength));
    }

    /**
     * Hands the reply to the script engine.
     */
    public void sendToJs(JsCallback<?> callback) {
        // Callers in this program switch to the UI thread with runOnUiThread before calling this.
        Cocos2dxJavascriptJavaBridge.evalString(callback.toScript());
    }
}
