/*
 * Turns native data from the loader into a full-screen interstitial. The loader calls onAdLoaded,
 * which keeps the native view and tells the caller's listener. show then builds the container,
 * renders the data into it, wires the close button and lays the container over the content view. A
 * NO_AD failure, or a show without data, reaches the listener through BindAdConsumerInterstitial;
 * any other error goes straight to onAdFailed.
 */
package ads.selfrender;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.obvavo.ads.R;
import com.obvavo.ads.SelfRenderAdContainer;

import ad.core.Ad;
import ad.core.InterstitialAdImpl;
import ad.core.SelfRenderAd;
import ad.core.listener.SelfRenderAdListener;
import ads.sdk.common.util.AdConfigurator;
import ads.sdk.core.error.AdError;
import ads.sdk.core.holder.InterstitialListenerHolder;
import ads.sdk.core.listener.InterstitialAdListener;
import ads.sdk.core.util.ActivityRootHelper;

/**
 * A native interstitial shown over the whole activity. It hears its native data from the loader,
 * and the styles V2, V3 and V4 give its layouts and fixed images.
 */
public abstract class BaseInterstitialAd extends BaseSelfRenderAd<InterstitialAdListener, InterstitialListenerHolder, InterstitialAdImpl>
        implements SelfRenderAdListener {
    /**
     * Set by a load and cleared by a failure; show needs it present and valid.
     */
    public SelfRenderAd.SelfRenderAdView nativeView;

    public BaseInterstitialAd(Activity activity, AdConfigurator adConfig, InterstitialAdImpl api) {
        super(activity, adConfig, new InterstitialListenerHolder(), api);
    }

    @Override
    public void onAdLoaded(Ad loader) {
        // The loader argument is cast to SelfRenderAd to read its view holder, so only
        // SelfRenderAd loaders may call this.
        nativeView = ((SelfRenderAd) loader).getAdViewHolder().value;
        InterstitialAdListener listener = listenerHolder.listener.value;
        if (listener != null) {
            // The listener hears currentAd, the interstitial, and not the loader that produced the
            // data.
            listener.onAdLoaded(currentAd);
        }
    }

    @Override
    public void onAdFailed(Ad loader, AdError error) {
        nativeView = null;
        InterstitialAdListener listener = listenerHolder.listener.value;
        if (listener == null) {
            return;
        }
        if (error == AdError.NO_AD) {
            new BindAdConsumerInterstitial(this).accept(listener);
        } else {
            listener.onAdFailed(currentAd, error);
        }
    }

    @Override
    public void onAdClicked(Ad loader) {
        InterstitialAdListener listener = listenerHolder.listener.value;
        if (listener != null) {
            // The placement tracker runs before the listener hears about the click.
            new TrackPlacementConsumer(this).accept(listener);
            listener.onAdClicked(currentAd);
        }
    }

    /**
     * Shows the loaded ad in a freshly picked layout; without native data the listener hears NO_AD.
     */
    public void show() {
        // A view that is no longer valid counts as no data, even though the reference is still
        // kept.
        if (nativeView == null || !nativeView.isValid()) {
            if (listenerHolder.listener.value != null) {
                new BindAdConsumerInterstitial(this).accept(listenerHolder.listener.value);
            }
            return;
        }
        loadContainer();
        SelfRenderAdContainer container = adContainer.value;
        bindContainer(container);
        new RenderNativeDataConsumer(this, nativeView).accept(container);
        // A layout may lack the close button; without it, the ad closes only when close() is
        // called.
        View close = container.findViewById(R.id.native_inters_close);
        if (close != null) {
            close.setOnClickListener(v -> close());
        }
        showContainer(ActivityRootHelper.getInstance().getRootView(activity),
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        new ShowSplashHelper(this).showFromHost();
    }

    /**
     * Takes a showing ad off the screen and tells the listener it closed.
     */
    public void close() {
        // Returning early here stops onAdClosed from firing twice for one show.
        if (!isShowing()) {
            return;
        }
        hideContainer();
        InterstitialAdListener listener = listenerHolder.listener.value;
        if (listener != null) {
            listener.onAdClosed(currentAd);
        }
    }
}
