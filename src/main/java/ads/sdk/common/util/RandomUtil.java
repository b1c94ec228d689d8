/*
 * Shares one Random instance for random choices, such as the interstitial style.
 */
package ads.sdk.common.util;

import java.util.Random;

public final class RandomUtil {
    public static final Random RANDOM = new Random();
}
