/*
 * Common contract every ad wrapper implements: loading, a readiness check, placement and type
 * lookups, and release.
 */
package ad.core;

import ad.core.listener.AdListener;

public interface Ad {

    public interface AdBuilder<L extends AdListener> {
    }

    public interface AdConfig {
    }

    void destroy();

    AdType getAdType();

    String getPlacementId();

    boolean isReady();

    void loadAd();
}
