/*
 * Connects a float icon to the shared loader path. The show, hide and visibility calls go straight
 * to the self-render FloatIconAd. The loader supplies the icon's data, and these methods only
 * change what is on screen.
 */
package ad.core.api;

import android.app.Activity;

import ad.core.FloatIconAd;
import ad.core.listener.FloatIconAdListener;
import ad.support.AdCallback;
import ads.sdk.common.util.AdConfigurator;

/**
 * A float icon: native data from its loader, shown by the self-render FloatIconAd.
 */
public class FloatIconAdApi extends NativeLoaderApi<FloatIconAd, FloatIconAd.FloatIconAdConfig, ads.selfrender.FloatIconAd, FloatIconAdListener> {

    public FloatIconAdApi(Activity activity, AdCallback adCallback, FloatIconAd ad) {
        super(activity, adCallback, ad, new ads.selfrender.FloatIconAd(activity, new AdConfigurator(adCallback), ad));
    }

    /**
     * Listeners set on this builder land in the platform ad's FloatIconListenerHolder, which wraps
     * each one before storing it.
     */
    public FloatIconAd.FloatIconAdBuilder getBuilder() {
        return platformAd.value.listenerHolder;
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
}
