/*
 * Runs once the splash's native data is ready. It has the host build and bind the container, then
 * registers the data for interaction with the splash call-to-action button. Next it attaches the
 * container to the host's splash frame and posts a VisibilityRunnable on that frame. Any listener
 * is told last, through SplashReadyNotifier.
 */
package ads.selfrender;

import android.widget.Button;
import android.widget.FrameLayout;

import com.obvavo.ads.R;
import com.obvavo.ads.SelfRenderAdContainer;

import java.util.Collections;

import ad.core.SelfRenderAd.SelfRenderAdView;
import ads.sdk.common.util.Optional;
import ads.sdk.common.util.function.ValueConsumer;

/**
 * Renders the splash's native data into its container, puts the container in the splash frame,
 * makes the frame visible and tells the listener the ad started.
 */
public final class RenderSplashViewConsumer implements ValueConsumer {
    public final SplashAdBase host;

    public RenderSplashViewConsumer(SplashAdBase host) {
        this.host = host;
    }

    @Override
    public final void accept(Object obj) {
        SelfRenderAdView selfRenderAdView = (SelfRenderAdView) obj;
        host.loadContainer();
        // Read only after loadContainer, which fills adContainer; bindContainer and the
        // findViewById below both need it to be non-null.
        SelfRenderAdContainer container = host.adContainer.value;
        host.bindContainer(container);
        Optional<Button> callToAction = Optional.ofNullable(container.findViewById(R.id.native_splash_cta)).map(ToButtonFunctionAlt.INSTANCE);
        selfRenderAdView.registerViewForInteraction(host.activity, container, null, null, null, callToAction.value, Collections.singletonList(container));
        FrameLayout frame = host.splashContainerHolder.value;
        host.showContainer(frame, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // Posted rather than run at once, so it runs on a later pass of the frame's message queue,
        // after the container has been added.
        frame.post(new VisibilityRunnable(frame));
        Optional listener = host.listenerHolder.listener;
        if (listener.value != null) {
            new SplashReadyNotifier(host).accept(listener.value);
        }
    }
}
