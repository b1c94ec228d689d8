/*
 * Keeps a banner's listener in a mutable holder that the platform ad reads. Each setAdListener
 * call replaces the previous listener, with no wrapping.
 */
package ads.sdk.core.holder;

import ad.core.BannerAd;
import ad.core.listener.BannerAdListener;
import ads.sdk.common.util.Optional;
import ads.sdk.core.listener.NativeBannerAdListener;

/**
 * Holds a native banner's listener; it is the banner's builder.
 */
public class NativeBannerListenerHolder implements BannerAd.BannerAdBuilder {
    public final Optional<NativeBannerAdListener> listener = new Optional<>();

    @Override
    public BannerAd.BannerAdBuilder setAdListener(BannerAdListener adListener) {
        listener.value = adListener;
        return this;
    }
}
