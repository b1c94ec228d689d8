package ad.core.api;

import android.app.Activity;

import ad.core.AdStyle;
import ad.core.BaseAd;
import ad.core.InterstitialAd;
import ad.core.InterstitialAdImpl;
import ad.core.SelfRenderAdImpl;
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
public class InterstitialAdApi extends BaseAd<InterstitialAdImpl, InterstitialAdImpl.InterstitialAdConfig, BaseInterstitialAd, InterstitialAdListener>
        implements InterstitialAd.AdWorker<InterstitialAdImpl> {
    private static final AdStyle[] STYLES = {AdStyle.V2, AdStyle.V3, AdStyle.V4};

    public final SelfRenderAdImpl loader;

    public InterstitialAdApi(Activity activity, AdCallback adCallback, InterstitialAdImpl ad) {
        super(activity, adCallback, ad, null);
        AdConfigurator config = new AdConfigurator(adCallback);
        AdStyle style = config.style == AdStyle.MULTI_STYLE ? STYLES[RandomUtil.RANDOM.nextInt(STYLES.length)] : config.style;
        if (style == AdStyle.V3) {
            platformAd.value = new NativeInterstitialV3(activity, config, ad);
        } else if (style == AdStyle.V4) {
            platformAd.value = new NativeInterstitialV4(activity, config, ad);
        } else {
            platformAd.value = new NativeInterstitialV2(activity, config, ad);
        }
        loader = new SelfRenderAdImpl(activity, adCallback);
        loader.getBuilder().setAdConfig(platformAd.value);
    }

    public InterstitialAdImpl.InterstitialAdBuilder getBuilder() {
        return platformAd.value.listenerHolder;
    }

    public void loadAd() {
        loader.loadAd();
    }

    /**
     * Ready while it holds native data and is not already showing.
     */
    public boolean isReady() {
        return loader.isReady() && !platformAd.value.isShowing();
    }

    @Override
    public void show() {
        platformAd.value.show();
    }

    public void hide() {
        platformAd.value.close();
    }

    public boolean isShow() {
        return platformAd.value.isShowing();
    }

    public void destroy() {
        platformAd.value.destroy();
        loader.destroy();
    }
}
