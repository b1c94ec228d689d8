/*
 * Wires a banner's self-render NativeBannerAd into the shared loader path. At construction, before
 * any data loads, it puts the container into the BannerAd view at full width and content height.
 * Loaded native data is then rendered into a container that is already in place.
 */
package ad.core.api;

import android.app.Activity;
import android.view.ViewGroup;

import ad.core.Ad;
import ad.core.BannerAd;
import ad.core.listener.BannerAdListener;
import ad.support.AdCallback;
import ads.sdk.common.util.AdConfigurator;
import ads.selfrender.NativeBannerAd;

/**
 * A banner: its native container sits inside the BannerAd layout from the start, and the native
 * data is rendered into it as soon as it loads.
 */
public class BannerAdApi extends NativeLoaderApi<BannerAd, Ad.AdConfig, NativeBannerAd, BannerAdListener> {

    public BannerAdApi(Activity activity, AdCallback adCallback, BannerAd ad) {
        super(activity, adCallback, ad, new NativeBannerAd(activity, new AdConfigurator(adCallback), ad));
        platformAd.value.loadContainer();
        platformAd.value.showContainer(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * The builder is the platform ad's listener holder, so a listener set here reaches the
     * NativeBannerAd directly.
     */
    public BannerAd.BannerAdBuilder getBuilder() {
        return platformAd.value.listenerHolder;
    }
}
