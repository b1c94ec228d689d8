/*
 * Renders native data into the native_banner layout on demand. show inflates the layout once,
 * binds any valid nativeView into it, attaches it to the caller's parent and reports onAdStarted.
 * onAdLoaded stores the data and passes it to BindSplashConsumerBanner before telling the
 * listener. onAdFailed clears the data and runs a placement consumer chosen by the error before
 * reporting the failure.
 */
package ads.selfrender;

import android.app.Activity;
import android.view.ViewGroup;

import com.obvavo.ads.R;
import com.obvavo.ads.SelfRenderAdContainer;

import ad.core.Ad;
import ad.core.SelfRenderAd;
import ad.core.listener.SelfRenderAdListener;
import ads.sdk.common.util.AdConfigurator;
import ads.sdk.common.util.Optional;
import ads.sdk.core.error.AdError;
import ads.sdk.core.holder.NativeBannerListenerHolder;
import ads.sdk.core.listener.NativeBannerAdListener;

/**
 * A native ad rendered into the banner layout, for banners and native ads alike. adViewHolder
 * holds that layout once it exists; data that loads before it is rendered when the ad shows.
 */
public class NativeBannerAd extends BaseSelfRenderAd<NativeBannerAdListener, NativeBannerListenerHolder, Ad>
        implements SelfRenderAdListener {
    public final Optional<SelfRenderAdContainer> adViewHolder = new Optional<>();
    public SelfRenderAd.SelfRenderAdView nativeView;

    public NativeBannerAd(Activity activity, AdConfigurator adConfig, Ad api) {
        super(activity, adConfig, new NativeBannerListenerHolder(), api);
    }

    @Override
    public void loadContainer() {
        if (adContainer.value == null) {
            adContainer.value = (SelfRenderAdContainer) inflateContainer(R.layout.native_banner);
        }
        // adViewHolder is set to adContainer on every call, so it holds the layout from the first
        // show onwards.
        adViewHolder.value = adContainer.value;
    }

    @Override
    public void bindContainer(SelfRenderAdContainer container) {
        // Data that has not loaded, or is no longer valid, is skipped; the layout is still shown,
        // unfilled.
        if (nativeView != null && nativeView.isValid()) {
            new RenderNativeDataConsumer(this, nativeView).accept(container);
        }
    }

    public void show(ViewGroup parent, ViewGroup.LayoutParams params) {
        loadContainer();
        bindContainer(adContainer.value);
        showContainer(parent, params);
        NativeBannerAdListener listener = listenerHolder.listener.value;
        if (listener != null) {
            listener.onAdStarted(currentAd);
        }
    }

    @Override
    public void onAdLoaded(Ad loader) {
        nativeView = ((SelfRenderAd) loader).getAdViewHolder().value;
        new BindSplashConsumerBanner(this).accept(nativeView);
        NativeBannerAdListener listener = listenerHolder.listener.value;
        if (listener != null) {
            listener.onAdLoaded(currentAd);
        }
    }

    @Override
    public void onAdFailed(Ad loader, AdError error) {
        nativeView = null;
        NativeBannerAdListener listener = listenerHolder.listener.value;
        if (listener != null) {
            // LOAD_FAILED picks BindPlacementConsumerBannerAlt and any other error picks
            // BindPlacementConsumerBanner; either way the listener then gets onAdFailed with the
            // same error.
            if (error == AdError.LOAD_FAILED) {
                new BindPlacementConsumerBannerAlt(this).accept(listener);
            } else {
                new BindPlacementConsumerBanner(this).accept(listener);
            }
            listener.onAdFailed(currentAd, error);
        }
    }

    @Override
    public void onAdClicked(Ad loader) {
        NativeBannerAdListener listener = listenerHolder.listener.value;
        if (listener != null) {
            listener.onAdClicked(currentAd);
        }
    }
}
