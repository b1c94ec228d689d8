/*
 * Adds to the shared ad manager a lookup that returns the first ready interstitial among a map's
 * keys, optionally narrowed to one ad type.
 */
package app.sdk.ads.manager.interstitial;

import java.util.Map;

import ad.core.AdType;
import ad.core.InterstitialAdImpl;
import app.sdk.ads.manager.AdManager;

/**
 * Keeps the game's native interstitials.
 */
public class InterstitialAdManager extends AdManager<InterstitialAdImpl> {

    public InterstitialAdManager() {
        // Passes the native interstitial type and the InterstitialAdImpl constructor to AdManager.
        super(AdType.NATIVE_INTERS_AD, InterstitialAdImpl::new);
    }

    /**
     * The first ready ad of the given type, of any type when type is null; null when none is ready.
     */
    public InterstitialAdImpl pickAd(Map<InterstitialAdImpl, String> adMap, AdType type) {
        // Only the keys are scanned, and "first" follows the map's own iteration order, so a
        // HashMap gives no fixed choice between several ready ads.
        for (InterstitialAdImpl ad : adMap.keySet()) {
            if (ad.isReady() && (type == null || ad.getAdType() == type)) {
                return ad;
            }
        }
        return null;
    }
}
