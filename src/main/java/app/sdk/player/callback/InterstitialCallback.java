/*
 * Sends onLookedCallBack(false,"noAd") to the script when no interstitial can be shown, switching
 * to the UI thread first.
 */
package app.sdk.player.callback;

import com.obvavo.cocosplayer.component.GameV2Activity;

import app.sdk.player.js.JsCallback;

/**
 * Tells the script the outcome of an interstitial request.
 */
public class InterstitialCallback {
    public final GameV2Activity activity;

    public InterstitialCallback(GameV2Activity activity) {
        this.activity = activity;
    }

    /**
     * No interstitial could be shown.
     */
    public void onNoAd() {
        // The boolean false is written bare and "noAd" is quoted by toScript.
        activity.runOnUiThread(() -> activity.sendToJs(new JsCallback<>("onLookedCallBack", false, "noAd")));
    }
}
