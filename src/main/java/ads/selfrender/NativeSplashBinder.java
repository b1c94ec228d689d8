/*
 * Inflates native_splash_container through the host and stores it in the given holder. It then
 * fills whichever known child views the layout has, looking each up by id and skipping any that is
 * absent. The holder is written even when inflation gives null, so a caller sees an empty holder
 * rather than an earlier container.
 */
package ads.selfrender;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvavo.ads.R;
import com.obvavo.ads.SelfRenderAdContainer;

import ads.sdk.common.util.Optional;

/**
 * Builds the splash container: the launcher icon, the title and description from the ad's
 * options, and the close button, which closes the ad. SplashAdImpl binds the call to action.
 */
public final class NativeSplashBinder {
    public final SplashAdImpl host;

    public NativeSplashBinder(SplashAdImpl host) {
        this.host = host;
    }

    public final void bindSplashView(Optional<SelfRenderAdContainer> holder) {
        SelfRenderAdContainer container = (SelfRenderAdContainer) host.inflateContainer(R.layout.native_splash_container);
        holder.value = container;
        if (container == null) {
            return;
        }
        Optional<ImageView> icon = Optional.ofNullable(container.findViewById(R.id.native_splash_icon)).map(ToImageViewFunction.INSTANCE);
        if (icon.value != null) {
            new LoadLauncherIconConsumer(host).accept(icon.value);
        }
        Optional<TextView> title = Optional.ofNullable(container.findViewById(R.id.native_splash_title)).map(ToTextViewFunction.INSTANCE);
        if (title.value != null) {
            title.value.setText(host.adConfig.title);
        }
        Optional<TextView> description = Optional.ofNullable(container.findViewById(R.id.native_splash_desc)).map(ToTextViewFunction.INSTANCE);
        if (description.value != null) {
            description.value.setText(host.adConfig.description);
        }
        // The close button is found by ToSplashCloseButtonFunction from the container itself, not
        // by an id lookup here.
        Optional<Button> close = Optional.ofNullable((Object) container).map(ToSplashCloseButtonFunction.INSTANCE);
        if (close.value != null) {
            // A tap reports the host's currentAd to the host's own onAdClosed.
            close.value.setOnClickListener(v -> host.onAdClosed(host.currentAd));
        }
    }
}
