/*
 * Reads the collectionGameSwitch setting, counting any non-zero value as on and a missing one
 * (default 0) as off, then sends the answer to the script from the UI thread.
 */
package app.sdk.player;

import ad.core.AdConfig;
import app.sdk.player.js.JsCallback;

/**
 * Tells the script whether the collection game is switched on, from the ad settings.
 */
public class CollectionGameSwitchTask implements Runnable {
    private final CocosActivity activity;

    public CollectionGameSwitchTask(CocosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        long value = AdConfig.getInstance().getLong("collectionGameSwitch", 0);
        // Sends a boolean status with empty data, e.g. onCollectionGameSwitch(true,"").
        activity.runOnUiThread(() -> activity.sendToJs(new JsCallback<>("onCollectionGameSwitch", value != 0, "")));
    }
}
