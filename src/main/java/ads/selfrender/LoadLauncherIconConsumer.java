/*
 * Shows the app's ic_launcher mipmap, looked up by name in the host activity's package, on the
 * target passed to accept.
 */
package ads.selfrender;

import ads.sdk.common.util.function.ValueConsumer;
import ad.core.ImageShower;

public final class LoadLauncherIconConsumer implements ValueConsumer {
    public final SplashAdImpl host;

    public LoadLauncherIconConsumer(SplashAdImpl splashAdImpl) {
        this.host = splashAdImpl;
    }

    @Override
    public final void accept(Object obj) {
        // Every Throwable is caught and dropped, so a failed lookup or display never reaches the
        // caller.
        try {
            ImageShower.showImage(this.host.activity.getResources().getIdentifier("ic_launcher", "mipmap", this.host.activity.getPackageName()), obj);
        } catch (Throwable unused) {
        }
    }
}
