package ads.sdk.core.listener;

import ad.core.listener.AdListener;

/**
 * SDK-side native banner listener type; it adds nothing to the shared ad events.
 */
public interface NativeBannerAdListener extends AdListener {
}
