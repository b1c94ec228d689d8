/*
 * A ValueConsumer that ignores its argument and reads the splash host's current self-render view
 * itself. It asks the host's api to show that view's image URL in imageView, and draws nothing
 * when there is no view.
 */
package ads.selfrender;

import android.widget.ImageView;

import ad.core.SelfRenderAd.SelfRenderAdView;
import ads.sdk.common.util.function.ValueConsumer;

/**
 * Shows the splash ad's image in the given view once the ad's native object is there.
 */
public final class ImageLoadCallback implements ValueConsumer {
    public final SplashAdImpl host;
    public final ImageView imageView;

    public ImageLoadCallback(SplashAdImpl host, ImageView imageView) {
        this.host = host;
        this.imageView = imageView;
    }

    @Override
    public final void accept(Object nativeAd) {
        SelfRenderAdView view = host.api.getSelfRenderAdView().value;
        if (view != null) {
            host.api.api.showImage(view.getImageUrl(), imageView);
        }
    }
}
