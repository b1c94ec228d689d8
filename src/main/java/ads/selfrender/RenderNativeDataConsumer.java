/*
 * A ValueConsumer run with a container, serving any BaseSelfRenderAd; NativeBannerAd runs it from
 * bindContainer, and only with valid data. The title and description TextViews and the
 * call-to-action Button are each handed to the self-render view only when they are found.
 * Registration for interaction then follows in every case.
 */
package ads.selfrender;

import android.widget.Button;
import android.widget.TextView;

import com.obvavo.ads.R;
import com.obvavo.ads.SelfRenderAdContainer;

import java.util.Collections;

import ad.core.SelfRenderAd.SelfRenderAdView;
import ads.sdk.common.util.Optional;
import ads.sdk.common.util.function.ValueConsumer;

/**
 * Renders the ad's title, description and call to action into the container it is given,
 * and makes the container report clicks.
 */
public final class RenderNativeDataConsumer implements ValueConsumer {
    public final BaseSelfRenderAd<?, ?, ?> host;
    public final SelfRenderAdView selfRenderAdView;

    public RenderNativeDataConsumer(BaseSelfRenderAd<?, ?, ?> host, SelfRenderAdView selfRenderAdView) {
        this.host = host;
        this.selfRenderAdView = selfRenderAdView;
    }

    @Override
    public final void accept(Object obj) {
        SelfRenderAdContainer container = (SelfRenderAdContainer) obj;
        Optional<TextView> title = Optional.ofNullable(container.findViewById(R.id.native_inters_title)).map(ToTextViewFunction.INSTANCE);
        if (title.value != null) {
            selfRenderAdView.setTitleView(title.value);
        }
        Optional<TextView> description = Optional.ofNullable(container.findViewById(R.id.native_inters_desc)).map(ToTextViewFunction.INSTANCE);
        if (description.value != null) {
            selfRenderAdView.setDescriptionView(description.value);
        }
        // The button comes from ToButtonFunction applied to the whole container, not from an id
        // lookup like the text views.
        Optional<Button> callToAction = Optional.ofNullable(container).map(ToButtonFunction.INSTANCE);
        if (callToAction.value != null) {
            selfRenderAdView.setCallToActionView(callToAction.value);
        }
        // Registration happens even when no button was found; the call-to-action argument is then
        // null and the container alone forms the view list.
        selfRenderAdView.registerViewForInteraction(host.activity, container, null, null, null, callToAction.value, Collections.singletonList(container));
    }
}
