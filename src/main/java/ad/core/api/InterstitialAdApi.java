/*
 * Picks the interstitial's style once, at construction, builds the matching self-render platform
 * ad and passes it to the shared loader path. Showing and hiding go to that platform ad. Readiness
 * combines the loader's data check with the platform ad not showing at the moment.
 */
package ad.core.api;

import android.app.Activity;

import ad.core.AdStyle;
import ad.core.InterstitialAd;
import ad.core.InterstitialAdImpl;
import ad.core.listener.InterstitialAdListener;
import ad.support.AdCallback;
import ads.sdk.common.util.AdConfigurator;
import ads.sdk.common.util.RandomUtil;
import ads.selfrender.BaseInterstitialAd;
import ads.selfrender.NativeInterstitialV2;
import ads.selfrender.NativeInterstitialV3;
import ads.selfrender.NativeInterstitialV4;

/**
 * A native interstitial in the placement's style: V3 and V4 have their own, MULTI_STYLE picks one
 * of V2, V3 and V4 at random, and any other style shows as V2.
 */
public class InterstitialAdApi extends NativeLoaderApi<InterstitialAdImpl, InterstitialAdImpl.InterstitialAdConfig, BaseInterstitialAd, InterstitialAdListener>
        implements InterstitialAd.AdWorker<InterstitialAdImpl> {
    /**
     * These are the candidates for MULTI_STYLE, and each is equally likely to be picked.
     */
    private static final AdStyle[] STYLES = {AdStyle.V2, AdStyle.V3, AdStyle.V4};

    public InterstitialAdApi(Activity activity, AdCallback adCallback, InterstitialAdImpl ad) {
        super(activity, adCallback, ad, platformAd(activity, new AdConfigurator(adCallback), ad));
    }

    private static BaseInterstitialAd platformAd(Activity activity, AdConfigurator config, InterstitialAdImpl ad) {
        // The random choice happens once per instance, so a new API for the same placement can
        // show a different layout. For example, nextInt(3) returning 1 picks STYLES[1], which is
        // V3.
        AdStyle style = config.style == AdStyle.MULTI_STYLE ? STYLES[RandomUtil.RANDOM.nextInt(STYLES.length)] : config.style;
        if (style == AdStyle.V3) {
            return new NativeInterstitialV3(activity, config, ad);
        } else if (style == AdStyle.V4) {
            return new NativeInterstitialV4(activity, config, ad);
        }
        // V2 is also the fallback for any style other than V3 and V4.
        return new NativeInterstitialV2(activity, config, ad);
    }

    public InterstitialAdImpl.InterstitialAdBuilder getBuilder() {
        return platformAd.value.listenerHolder;
    }

    /**
     * Ready while it holds native data and is not already showing.
     */
    @Override
    public boolean isReady() {
        return super.isReady() && !platformAd.value.isShowing();
    }

    @Override
    public void show() {
        platformAd.value.show();
    }

    public void hide() {
        // Hiding goes through close, which acts and notifies the listener only while the ad is
        // showing.
        platformAd.value.close();
    }

    public boolean isShow() {
        return platformAd.value.isShowing();
    }
}
