/*
 * Shows a native ad's icon as a floating image. This class is the loader's SelfRenderAdListener,
 * and onAdLoaded keeps the rendered-data object in nativeView. show checks that object, builds a
 * container holding one ImageView, binds the icon and click registration into it, places the
 * container in floatLayout and hands floatLayout to AddLayoutToActivityFunction. Every listener
 * callback goes through notifyListener, which drops it when no listener is set. hide and isShowing
 * work on floatLayout, not on the container.
 */
package ads.selfrender;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.obvavo.ads.SelfRenderAdContainer;

import java.util.Collections;

import ad.core.Ad;
import ad.core.ImageShower;
import ad.core.SelfRenderAd;
import ad.core.listener.SelfRenderAdListener;
import ads.sdk.common.util.AdConfigurator;
import ads.sdk.common.util.Optional;
import ads.sdk.common.util.function.ValueConsumer;
import ads.sdk.common.view.FloatLayout;
import ads.sdk.core.error.AdError;
import ads.sdk.core.holder.FloatIconListenerHolder;
import ads.sdk.core.listener.FloatIconAdListener;

/**
 * A float icon: the ad's icon in a square FloatLayout over the activity.
 */
public class FloatIconAd extends BaseSelfRenderAd<FloatIconAdListener, FloatIconListenerHolder, ad.core.FloatIconAd>
        implements SelfRenderAdListener {
    /**
     * Set by onAdLoaded and cleared by onAdFailed; show will not render while it is null or no
     * longer valid.
     */
    public SelfRenderAd.SelfRenderAdView nativeView;
    public final FloatLayout floatLayout;

    public FloatIconAd(Activity activity, AdConfigurator adConfig, ad.core.FloatIconAd api) {
        super(activity, adConfig, new FloatIconListenerHolder(), api);
        floatLayout = new FloatLayout(activity);
    }

    /**
     * The holder's listener may be unset, and events are then dropped rather than queued.
     */
    private void notifyListener(ValueConsumer consumer) {
        if (listenerHolder.listener.value != null) {
            consumer.accept(listenerHolder.listener.value);
        }
    }

    @Override
    public void loadContainer() {
        // Built once and reused on later shows; the ImageView is its only child, which
        // bindContainer relies on when it takes child 0.
        if (adContainer.value == null) {
            SelfRenderAdContainer container = new SelfRenderAdContainer(activity);
            container.addView(new ImageView(activity), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            adContainer.value = container;
        }
    }

    @Override
    public void bindContainer(SelfRenderAdContainer container) {
        ImageView icon = (ImageView) container.getChildAt(0);
        ImageShower.showImage(nativeView.getIconUrl(), icon);
        // The whole container is passed both as the ad view and as the one registered view, with
        // the icon in the call-to-action slot.
        nativeView.registerViewForInteraction(activity, container, null, null, null, icon, Collections.singletonList(container));
    }

    @Override
    public void onAdLoaded(Ad loader) {
        // The cast means this listener may only be attached to SelfRenderAd loaders; a null view
        // here is later treated by show as no ad.
        nativeView = ((SelfRenderAd) loader).getAdViewHolder().value;
        notifyListener(listener -> ((FloatIconAdListener) listener).onAdLoaded(currentAd));
    }

    @Override
    public void onAdFailed(Ad loader, AdError error) {
        nativeView = null;
        notifyListener(new BindAdConsumerFloatIconBidirectional(this, error));
    }

    @Override
    public void onAdClicked(Ad loader) {
        notifyListener(listener -> ((FloatIconAdListener) listener).onAdClicked(currentAd));
    }

    /**
     * Shows the icon; without an ad the listener hears NO_AD, without an icon RENDER_FAILED, and on
     * a finishing activity SHOW_FAILED.
     */
    public void show() {
        if (nativeView == null || !nativeView.isValid()) {
            notifyListener(new BindAdConsumerFloatIconOther(this));
        } else if (TextUtils.isEmpty(nativeView.getIconUrl())) {
            notifyListener(new BindAdConsumerFloatIconAlt(this));
        } else if (activity.isFinishing()) {
            notifyListener(new BindAdConsumerFloatIcon(this));
        } else {
            // loadContainer fills adContainer, which bindContainer and showContainer both read
            // without null checks.
            loadContainer();
            bindContainer(adContainer.value);
            showContainer(floatLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            Optional.ofNullable(floatLayout).map(new AddLayoutToActivityFunction(this));
            notifyListener(new ShowAdConsumerFloatIcon(this));
        }
    }

    public void hide() {
        if (floatLayout.getParent() != null) {
            ((ViewGroup) floatLayout.getParent()).removeView(floatLayout);
        }
    }

    @Override
    public boolean isShowing() {
        // Checks floatLayout rather than the container, because the container stays inside
        // floatLayout after hide.
        return floatLayout.getParent() != null;
    }

    @Override
    public void destroy() {
        hide();
        // hide detaches floatLayout, then the base removes the container from floatLayout, so both
        // links are cut and a later show re-adds each.
        super.destroy();
    }
}
