/*
 * Wraps a caller's float icon listener and forwards the shared events. The icon's show event
 * becomes onAdStarted, because the caller's interface has no show callback.
 */
package ads.sdk.core.platform.icon.floating;

import ad.core.Ad;
import ads.sdk.core.listener.FloatIconAdListener;
import ads.sdk.core.listener.ListenerForwarder;

/**
 * Hands a float icon's events on to the caller's listener; a shown icon is reported as started.
 */
public class FloatIconListenerImpl extends ListenerForwarder<ad.core.listener.FloatIconAdListener> implements FloatIconAdListener {

    public FloatIconListenerImpl(ad.core.listener.FloatIconAdListener listener) {
        super(listener);
    }

    public void onAdShow(Ad ad) {
        listener.onAdStarted(ad);
    }
}
