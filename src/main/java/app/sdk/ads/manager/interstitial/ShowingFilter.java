/*
 * A shared, stateless predicate that passes an interstitial only while its isShow reports true.
 */
package app.sdk.ads.manager.interstitial;

import java.util.function.Predicate;

import ad.core.InterstitialAd;

/**
 * Keeps the interstitials that are showing.
 */
public final class ShowingFilter implements Predicate<InterstitialAd> {
    /**
     * One instance serves every caller because test keeps no state.
     */
    public static final ShowingFilter INSTANCE = new ShowingFilter();

    @Override
    public boolean test(InterstitialAd ad) {
        return ad.isShow();
    }
}
