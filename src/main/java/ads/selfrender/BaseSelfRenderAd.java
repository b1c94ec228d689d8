/*
 * Shared base for ads whose view the app builds itself. A subclass fills adContainer in
 * loadContainer and wires the ad's data into it in bindContainer. The base then attaches that one
 * container with showContainer and detaches it with hideContainer or destroy. Because the
 * container is a single view moved between parents, isShowing only asks whether it has a parent.
 * currentAd starts as the façade passed in, and subclasses hand it to their listeners.
 */
package ads.selfrender;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.obvavo.ads.SelfRenderAdContainer;

import ad.core.Ad;
import ad.core.listener.AdListener;
import ads.sdk.common.util.AdConfigurator;
import ads.sdk.common.util.Optional;
import ads.sdk.core.util.ActivityRootHelper;

/**
 * A platform ad that the app renders itself into a SelfRenderAdContainer. L is the listener its
 * holder keeps, H that holder (also the ad's builder) and A the ad façade it serves.
 */
public abstract class BaseSelfRenderAd<L extends AdListener, H extends Ad.AdBuilder<?>, A extends Ad> {
    public final Activity activity;
    public final AdConfigurator adConfig;
    public final H listenerHolder;
    public final A api;
    /**
     * The ad reported to listeners: the façade.
     */
    public Ad currentAd;
    /**
     * Empty until loadContainer runs; showContainer reads it without a null check, so
     * loadContainer must come first.
     */
    public final Optional<SelfRenderAdContainer> adContainer = new Optional<>();

    public BaseSelfRenderAd(Activity activity, AdConfigurator adConfig, H listenerHolder, A api) {
        this.activity = activity;
        this.adConfig = adConfig;
        this.listenerHolder = listenerHolder;
        this.api = api;
        this.currentAd = api;
    }

    public Ad.AdBuilder<?> getBuilder() {
        return listenerHolder;
    }

    /**
     * Native ad types are rendered by the app; the others by the network.
     */
    public boolean isSelfRender() {
        // A null adType gives false; any key that begins with native counts, whatever follows.
        return adConfig.adType != null && adConfig.adType.key.startsWith("native");
    }

    /**
     * Inflates a layout; gives the container when its root is a SelfRenderAdContainer, else null.
     */
    public View inflateContainer(int layoutId) {
        // Passing the activity root with attachToRoot false lets the layout's own params resolve
        // against that root without adding the view to it; the caller attaches it later.
        View view = LayoutInflater.from(activity).inflate(layoutId, ActivityRootHelper.getInstance().getRootView(activity), false);
        return (View) Optional.ofNullable(view).map(ToContainerFunction.INSTANCE).value;
    }

    /**
     * Puts the container to show into adContainer.
     */
    public abstract void loadContainer();

    public abstract void bindContainer(SelfRenderAdContainer container);

    public void showContainer(ViewGroup parent, ViewGroup.LayoutParams params) {
        SelfRenderAdContainer container = adContainer.value;
        ViewParent current = container.getParent();
        // Adding a view that already has a parent would throw, so it is first detached from any
        // other parent; when it already sits under this parent nothing is re-added and its old
        // params stay.
        if (current != parent) {
            if (current != null) {
                ((ViewGroup) current).removeView(container);
            }
            parent.addView(container, params);
        }
        container.setVisibility(View.VISIBLE);
    }

    public void hideContainer() {
        SelfRenderAdContainer container = adContainer.value;
        if (container != null && container.getParent() != null) {
            ((ViewGroup) container.getParent()).removeView(container);
        }
    }

    public boolean isShowing() {
        return adContainer.value != null && adContainer.value.getParent() != null;
    }

    public void destroy() {
        hideContainer();
    }
}
