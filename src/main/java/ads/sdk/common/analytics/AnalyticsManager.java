/*
 * Forwards each named event to the app's StatsManager through one shared instance. It adds no data
 * and keeps no state of its own.
 */
package ads.sdk.common.analytics;

import app.sdk.core.stats.StatsManager;

/**
 * The ad layer's event reporter; it hands each event on to the app's StatsManager.
 */
public class AnalyticsManager {
    private static final AnalyticsManager INSTANCE = new AnalyticsManager();

    public static AnalyticsManager getInstance() {
        return INSTANCE;
    }

    public void onEvent(String name) {
        StatsManager.getInstance().onEvent(name);
    }
}
