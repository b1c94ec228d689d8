/*
 * A floating icon ad that forwards every method to a platform API object, created once in the
 * constructor for the given activity and callback.
 */
package ad.core;

import android.app.Activity;

import ad.core.api.FloatIconAdApi;
import ad.core.listener.FloatIconAdListener;
import ad.core.platform.AdApiProvider;
import ad.support.AdCallback;

public class FloatIconAd implements FloatAd {
    public final FloatIconAdApi api;

    public interface FloatIconAdBuilder extends AdBuilder<FloatIconAdListener> {
        /**
         * build ends the builder chain and returns the config object.
         */
        FloatIconAdConfig build();

        /**
         * Returns the builder, so setter calls can be chained.
         */
        FloatIconAdBuilder setConfig(FloatIconAdListener config);
    }

    public interface FloatIconAdConfig extends AdConfig {
    }

    public FloatIconAd(Activity activity, AdCallback adCallback) {
        // Created through the provider that AdApiProvider.get returns for the activity; api is
        // final, so this object is bound to that one API object for its whole life.
        this.api = AdApiProvider.get(activity).createFloatIconAdApi(activity, adCallback, this);
    }

    @Override
    public void show() {
        this.api.show();
    }

    @Override
    public void hide() {
        this.api.hide();
    }

    @Override
    public boolean isReady() {
        return this.api.isReady();
    }

    @Override
    public void destroy() {
        this.api.destroy();
    }

    @Override
    public AdType getAdType() {
        return this.api.getAdType();
    }

    @Override
    public String getPlacementId() {
        return this.api.getPlacementId();
    }

    @Override
    public boolean isShow() {
        return this.api.isShow();
    }

    @Override
    public void loadAd() {
        this.api.loadAd();
    }
}
