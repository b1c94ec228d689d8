/*
 * Lets a splash hear its loader's events and start a request from a given ad configuration.
 */
package ads.sdk.core.callback;

import ad.core.Ad;
import ad.core.listener.SelfRenderAdListener;

/**
 * What a splash ad hears from the loader of its native data, and how it asks for that data.
 */
public interface SplashAdCallback extends SelfRenderAdListener {
    void requestAd(Ad.AdConfig adConfig);
}
