/*
 * A banner ad that is itself a RelativeLayout, so it can be placed in a view tree. Every Ad call
 * is forwarded to a platform API object created for the hosting activity.
 */
package ad.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.widget.RelativeLayout;

import ad.core.api.BannerAdApi;
import ad.core.listener.BannerAdListener;
import ad.core.platform.AdApiProvider;
import ad.support.AdCallback;

/**
 * The lint check is suppressed because the only constructor takes an Activity and an AdCallback
 * rather than the standard view constructors, so this view cannot be inflated from XML.
 */
@SuppressLint("ViewConstructor")
public class BannerAd extends RelativeLayout implements Ad {
    public final BannerAdApi api;

    public interface BannerAdBuilder extends AdBuilder<BannerAdListener> {
        BannerAdBuilder setAdListener(BannerAdListener listener);
    }

    public BannerAd(Activity activity, AdCallback adCallback) {
        super(activity);
        // Created through the provider that AdApiProvider.get returns for the activity, and handed
        // this banner; api is final, so one API object serves the banner for its whole life.
        this.api = AdApiProvider.get(activity).createBannerAdApi(activity, adCallback, this);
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
    public void loadAd() {
        this.api.loadAd();
    }
}
