/*
 * Holds shared splash-ad settings, one count-down configuration and one repeat configuration,
 * built once when the class loads.
 */
package ad.core;

import ad.base.config.CountDownConfig;
import ad.base.config.RepeatConfig;

public final class AdConstants {

    public static final CountDownConfig SPLASH_COUNT_DOWN_CONFIG = new CountDownConfig(45000L, 45000L);
    public static final RepeatConfig SPLASH_REPEAT_CONFIG;

    static {
        SPLASH_REPEAT_CONFIG = new RepeatConfig(0, 259200000L);
    }
}
