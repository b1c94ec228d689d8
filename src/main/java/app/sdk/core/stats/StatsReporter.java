/*
 * Contract for reporting events: bare, with named parameters, or with one value.
 */
package app.sdk.core.stats;

import app.sdk.core.util.Params;

public interface StatsReporter {
    void onEvent(String name);

    void onEvent(String name, Params params);

    void onEventValue(String name, String value);
}
