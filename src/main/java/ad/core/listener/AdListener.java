/*
 * Defines the callbacks that every ad type reports through. Implementers must handle load and
 * failure, while start, click and close default to doing nothing.
 */
package ad.core.listener;

import ad.core.Ad;
import ads.sdk.core.error.AdError;

/**
 * What an ad reports to its caller. Only load and failure must be heard; the other events are
 * optional.
 */
public interface AdListener {
    void onAdLoaded(Ad ad);

    void onAdFailed(Ad ad, AdError error);

    default void onAdStarted(Ad ad) {
    }

    default void onAdClicked(Ad ad) {
    }

    default void onAdClosed(Ad ad) {
    }
}
