/*
 * Gives every native-backed API one shape: a SelfRenderAdImpl loader fetches the data, and the
 * platform ad, set as the loader's config, renders it. Loading and readiness are passed to the
 * loader. destroy tears down the platform ad first and then the loader.
 */
package ad.core.api;

import android.app.Activity;

import ad.core.Ad;
import ad.core.BaseAd;
import ad.core.SelfRenderAdImpl;
import ad.core.listener.SelfRenderAdListener;
import ad.support.AdCallback;
import ads.selfrender.BaseSelfRenderAd;

/**
 * An API whose native data comes from a SelfRenderAdImpl loader and goes to its self-render
 * platform ad, which renders and shows it.
 */
public abstract class NativeLoaderApi<A extends Ad, C extends Ad.AdConfig, P extends BaseSelfRenderAd<?, ?, ?> & SelfRenderAdListener, L>
        extends BaseAd<A, C, P, L> {
    public final SelfRenderAdImpl loader;

    public NativeLoaderApi(Activity activity, AdCallback adCallback, A ad, P platform) {
        // The base class gets null for the platform ad, and the next line fills in the subclass's
        // ad.
        super(activity, adCallback, ad, null);
        platformAd.value = platform;
        loader = new SelfRenderAdImpl(activity, adCallback);
        // The platform ad becomes the loader's config, so the loader's events reach it.
        loader.getBuilder().setAdConfig(platform);
    }

    public void loadAd() {
        loader.loadAd();
    }

    public boolean isReady() {
        return loader.isReady();
    }

    public void destroy() {
        platformAd.value.destroy();
        loader.destroy();
    }
}
