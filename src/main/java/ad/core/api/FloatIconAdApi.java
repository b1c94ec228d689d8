package ad.core.api;

import android.app.Activity;

import ad.core.BaseAd;
import ad.core.FloatIconAd;
import ad.core.SelfRenderAdImpl;
import ad.core.listener.FloatIconAdListener;
import ad.support.AdCallback;
import ads.sdk.common.util.AdConfigurator;

/**
 * A float icon: native data from its loader, shown by the self-render FloatIconAd.
 */
public class FloatIconAdApi extends BaseAd<FloatIconAd, FloatIconAd.FloatIconAdConfig, ads.selfrender.FloatIconAd, FloatIconAdListener> {
    public final SelfRenderAdImpl loader;

    public FloatIconAdApi(Activity activity, AdCallback adCallback, FloatIconAd ad) {
        super(activity, adCallback, ad, null);
        platformAd.value = new ads.selfrender.FloatIconAd(activity, new AdConfigurator(adCallback), ad);
        loader = new SelfRenderAdImpl(activity, adCallback);
        loader.getBuilder().setAdConfig(platformAd.value);
    }

    public FloatIconAd.FloatIconAdBuilder getBuilder() {
        return platformAd.value.listenerHolder;
    }

    public void loadAd() {
        loader.loadAd();
    }

    public boolean isReady() {
        return loader.isReady();
    }

    public void show() {
        platformAd.value.show();
    }

    public void hide() {
        platformAd.value.hide();
    }

    public boolean isShow() {
        return platformAd.value.isShowing();
    }

    public void destroy() {
        platformAd.value.destroy();
        loader.destroy();
    }
}
