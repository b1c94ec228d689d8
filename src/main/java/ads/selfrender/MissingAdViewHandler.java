/*
 * Reports the failure through the host's own onAdFailed, passing the host's currentAd as the
 * failed ad.
 */
package ads.selfrender;

import ads.sdk.core.error.AdError;

/**
 * A splash whose native data gives no view to render fails with RENDER_FAILED.
 */
public final class MissingAdViewHandler {
    public final SplashAdBase host;

    public MissingAdViewHandler(SplashAdBase host) {
        this.host = host;
    }

    public final void handle() {
        host.onAdFailed(host.currentAd, AdError.RENDER_FAILED);
    }
}
