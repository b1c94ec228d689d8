/*
 * A static pass-through: notifyFailed calls the given listener's onAdFailed with the ad and error
 * unchanged.
 */
package ads.support.internal.helper;

import ad.core.Ad;
import ads.sdk.core.error.AdError;
import ads.sdk.core.platform.icon.floating.FloatIconListenerImpl;

public final class AdCallbackHelper {
    public static void notifyFailed(FloatIconListenerImpl listener, Ad ad, AdError error) {
        listener.onAdFailed(ad, error);
    }
}
