/*
 * Builds one API object per ad façade, with one factory method per ad type. Each method passes the
 * activity, the request parameters and the façade straight to the matching constructor. A single
 * instance serves every activity, and the provider keeps no state, so each call returns a fresh
 * API.
 */
package ad.core.platform;

import android.app.Activity;

import ad.core.BannerAd;
import ad.core.FloatIconAd;
import ad.core.InterstitialAdImpl;
import ad.core.NativeAdImpl;
import ad.core.RewardVideoAdImpl;
import ad.core.SelfRenderAdImpl;
import ad.core.SplashAd;
import ad.core.api.BannerAdApi;
import ad.core.api.FloatIconAdApi;
import ad.core.api.InterstitialAdApi;
import ad.core.api.NativeAdApi;
import ad.core.api.RewardVideoAdApi;
import ad.core.api.SelfRenderAdApi;
import ad.core.api.SplashAdApi;
import ad.support.AdCallback;

/**
 * Makes the API behind each ad façade.
 */
public class AdApiProvider {
    private static final AdApiProvider INSTANCE = new AdApiProvider();

    /**
     * The activity argument is not used; every caller gets the same instance.
     */
    public static AdApiProvider get(Activity activity) {
        return INSTANCE;
    }

    /**
     * Each API builds its platform ad in its constructor. Creating one therefore already reads the
     * request parameters and, for a banner, attaches the container.
     */
    public BannerAdApi createBannerAdApi(Activity activity, AdCallback params, BannerAd ad) {
        return new BannerAdApi(activity, params, ad);
    }

    public FloatIconAdApi createFloatIconAdApi(Activity activity, AdCallback params, FloatIconAd ad) {
        return new FloatIconAdApi(activity, params, ad);
    }

    /**
     * The interstitial's style is fixed inside this constructor, so a new random pick needs a new
     * API.
     */
    public InterstitialAdApi createInterstitialAdApi(Activity activity, AdCallback params, InterstitialAdImpl ad) {
        return new InterstitialAdApi(activity, params, ad);
    }

    public NativeAdApi createNativeAdApi(Activity activity, AdCallback params, NativeAdImpl ad) {
        return new NativeAdApi(activity, params, ad);
    }

    public RewardVideoAdApi createRewardVideoAdApi(Activity activity, AdCallback params, RewardVideoAdImpl ad) {
        return new RewardVideoAdApi(activity, params, ad);
    }

    /**
     * Unlike the others, this API gets no platform ad at construction; it receives its native ad
     * only after loadAd succeeds.
     */
    public SelfRenderAdApi createSelfRenderAdApi(Activity activity, AdCallback params, SelfRenderAdImpl ad) {
        return new SelfRenderAdApi(activity, params, ad);
    }

    /**
     * The splash API also writes a fresh loader into the SplashAd's adLoader, replacing any loader
     * set before.
     */
    public SplashAdApi createSplashAdApi(Activity activity, AdCallback params, SplashAd ad) {
        return new SplashAdApi(activity, params, ad);
    }
}
