/*
 * Builds a splash from two parts that sit around the SplashAd: a SelfRenderAdImpl loader stored in
 * ad.adLoader, and a SplashAdImpl that renders the loader's data. The constructor links the two.
 * show asks the renderer to request an ad with the given config. Load, readiness and destroy go to
 * the loader, and destroy tears down the renderer first.
 */
package ad.core.api;

import android.app.Activity;

import ad.core.BaseAd;
import ad.core.SelfRenderAdImpl;
import ad.core.SplashAd;
import ad.core.listener.SplashAdListener;
import ad.support.AdCallback;
import ads.sdk.common.util.AdConfigurator;
import ads.selfrender.SplashAdBase;
import ads.selfrender.SplashAdImpl;

/**
 * Runs a self-render splash: its native data comes through the splash's adLoader, and the
 * SplashAdImpl renders it.
 */
public class SplashAdApi extends BaseAd<SplashAd, SplashAd.SplashAdConfig, SplashAdBase, SplashAdListener> {

    public SplashAdApi(Activity activity, AdCallback adCallback, SplashAd ad) {
        super(activity, adCallback, ad, null);
        ad.adLoader = new SelfRenderAdImpl(activity, adCallback);
        platformAd.value = new SplashAdImpl(activity, new AdConfigurator(adCallback), ad);
        // Sets the renderer as the loader's config so that loaded data reaches it.
        ad.adLoader.getBuilder().setAdConfig(platformAd.value);
    }

    public SplashAd.SplashAdBuilder configBuilder() {
        return platformAd.value.getBuilder();
    }

    /**
     * Asks for the ad; it shows once its data arrives.
     */
    public void show(SplashAd.SplashAdConfig config) {
        // The config is stored as the load config before the request starts.
        loadAdConf = config;
        platformAd.value.requestAd(config);
    }

    public void loadAd() {
        ad.adLoader.loadAd();
    }

    public boolean isReady() {
        return ad.adLoader.isReady();
    }

    public void destroy() {
        platformAd.value.destroy();
        ad.adLoader.destroy();
    }
}
