/*
 * Acts as both the builder and the built config for a float icon. It keeps the caller's listener
 * inside a forwarding wrapper, so the icon's show event reaches that listener as started.
 */
package ads.sdk.core.holder;

import ad.core.FloatIconAd;
import ads.sdk.common.util.Optional;
import ads.sdk.core.listener.FloatIconAdListener;
import ads.sdk.core.platform.icon.floating.FloatIconListenerImpl;

/**
 * Holds a float icon's listener, wrapped in a FloatIconListenerImpl; it is the ad's builder and
 * the config that the builder makes.
 */
public class FloatIconListenerHolder implements FloatIconAd.FloatIconAdBuilder, FloatIconAd.FloatIconAdConfig {
    public final Optional<FloatIconAdListener> listener = new Optional<>();

    @Override
    public FloatIconAd.FloatIconAdConfig build() {
        return this;
    }

    @Override
    public FloatIconAd.FloatIconAdBuilder setConfig(ad.core.listener.FloatIconAdListener config) {
        // Each call wraps the new listener and replaces the earlier one; a null listener is still
        // wrapped.
        listener.value = new FloatIconListenerImpl(config);
        return this;
    }
}
