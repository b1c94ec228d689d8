/*
 * Holds one static AdManager per ad kind, all created when this class first loads, and hands them
 * out through accessors so every screen shares the same managers and their state. Each manager is
 * built from its ad type and the constructor that makes its ads.
 */
package app.sdk.ads.support;

import ad.core.AdType;
import ad.core.BannerAd;
import ad.core.NativeAdImpl;
import ad.core.RewardVideoAdImpl;
import app.sdk.ads.manager.AdManager;
import app.sdk.ads.manager.interstitial.InterstitialAdManager;
import app.sdk.ads.manager.leisure.LeisureAd;

/**
 * The app's ad managers, one per kind of ad.
 */
public final class AdManagers {
    /**
     * Typed as InterstitialAdManager rather than AdManager so callers can reach pickAd.
     */
    private static final InterstitialAdManager INTERSTITIAL = new InterstitialAdManager();
    private static final AdManager<RewardVideoAdImpl> REWARD_VIDEO = new AdManager<>(AdType.REWARD_VIDEO_AD, RewardVideoAdImpl::new);
    private static final AdManager<BannerAd> BANNER = new AdManager<>(AdType.BANNER_AD, BannerAd::new);
    private static final AdManager<NativeAdImpl> NATIVE_AD = new AdManager<>(AdType.NATIVE_AD, NativeAdImpl::new);
    /**
     * Built with a null ad type, matching LeisureAd.getAdType, which also returns null.
     */
    private static final AdManager<LeisureAd> LEISURE = new AdManager<>(null, LeisureAd::new);

    public static InterstitialAdManager interstitial() {
        return INTERSTITIAL;
    }

    public static AdManager<RewardVideoAdImpl> rewardVideo() {
        return REWARD_VIDEO;
    }

    public static AdManager<BannerAd> banner() {
        return BANNER;
    }

    public static AdManager<NativeAdImpl> nativeAd() {
        return NATIVE_AD;
    }

    public static AdManager<LeisureAd> leisure() {
        return LEISURE;
    }
}
