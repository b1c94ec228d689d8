package ads.selfrender;

import android.widget.ImageView;

import ads.sdk.common.util.function.ValueConsumer;
import ad.core.ImageShower;

/**
 * Shows the app's mipmap named ic_launcher, looked up by name in the activity's package.
 */
public final class LoadLauncherIconConsumer implements ValueConsumer {
    public final SplashAdImpl host;

    public LoadLauncherIconConsumer(SplashAdImpl splashAdImpl) {
        this.host = splashAdImpl;
    }

    @Override
    public final void accept(Object obj) {
        BaseSelfRenderAd baseAd = this.host;
        ImageView imageView = (ImageView) obj;
        // Any throwable from the lookup or the display is swallowed.
        try {
            ImageShower.showImage(baseAd.activity.getResources().getIdentifier("ic_launcher", "mipmap", baseAd.activity.getPackageName()), imageView);
        } catch (Throwable unused) {
        }
    }
}
