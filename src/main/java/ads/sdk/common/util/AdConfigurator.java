/*
 * Reads a platform ad's options from its request parameters once, at construction, and keeps them
 * as final fields.
 */
package ads.sdk.common.util;

import ad.core.AdStyle;
import ad.core.AdType;
import ad.support.AdCallback;

/**
 * A platform ad's options, read from the ad's request parameters.
 */
public class AdConfigurator {
    public final String placementId;
    public final AdType adType;
    public final AdStyle style;
    public final String title;
    public final String description;

    public AdConfigurator(AdCallback params) {
        // Values are cast directly, so a value of the wrong type throws ClassCastException here,
        // and an absent key gives null.
        this.placementId = (String) params.get("ad_placement_id");
        this.adType = (AdType) params.get("adType");
        Object style = params.get("adStyle");
        // A missing or wrongly typed style falls back to MULTI_STYLE, which lets an interstitial
        // pick its layout at random.
        this.style = style instanceof AdStyle ? (AdStyle) style : AdStyle.MULTI_STYLE;
        this.title = (String) params.get("splash_ad_title_key");
        this.description = (String) params.get("splash_ad_desc_key");
    }
}
