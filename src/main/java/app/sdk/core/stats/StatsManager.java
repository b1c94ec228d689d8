/*
 * A singleton StatsReporter that writes every event to the Android log at info level; nothing is
 * stored or sent anywhere else.
 */
package app.sdk.core.stats;

import android.util.Log;

import app.sdk.core.util.Params;

/**
 * Reports the app's events to the log under the tag "Stats", one line each: the event's name,
 * then its parameters or value.
 */
public class StatsManager implements StatsReporter {
    public static final String TAG = "Stats";
    private static final StatsManager INSTANCE = new StatsManager();

    /**
     * Returns the interface type, so callers depend only on StatsReporter.
     */
    public static StatsReporter getInstance() {
        return INSTANCE;
    }

    @Override
    public void onEvent(String name) {
        Log.i(TAG, name);
    }

    @Override
    public void onEvent(String name, Params params) {
        // params must not be null; its HashMap is printed with toString, so the order of entries
        // is not fixed.
        Log.i(TAG, name + " " + params.map);
    }

    @Override
    public void onEventValue(String name, String value) {
        Log.i(TAG, name + " " + value);
    }
}
