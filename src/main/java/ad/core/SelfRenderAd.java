/*
 * The contract for an ad whose content the app lays out itself. The ad exposes its builder and a
 * holder that may contain a SelfRenderAdView. That view supplies the title, description,
 * call-to-action text and image URLs, takes the app's text views and button, and binds a container
 * and media views for interaction.
 */
package ad.core;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.obvavo.ads.MediaView;
import com.obvavo.ads.SelfRenderAdContainer;

import java.util.List;

import ad.core.listener.SelfRenderAdListener;
import ad.support.OptionalValue;

public interface SelfRenderAd extends Ad {

    public interface SelfRenderAdBuilder extends AdBuilder<SelfRenderAdListener> {
        SelfRenderAdBuilder setAdConfig(SelfRenderAdListener adConfig);

        SelfRenderAdResult build();

        SelfRenderAdBuilder setListener(SelfRenderAdExtra selfRenderAdExtra);
    }

    public interface SelfRenderAdExtra {
    }

    public interface SelfRenderAdResult extends AdConfig {
    }

    public interface SelfRenderAdView {
        String getCallToAction();

        String getDescription();

        /**
         * Returns the underlying platform object untyped, so callers must cast it to use it.
         */
        Object getNativeAd();

        String getTitle();

        String getIconUrl();

        String getImageUrl();

        boolean isValid();

        /**
         * Takes the container, the three media views, a single view and a list of views in this
         * fixed order, so the arguments must be passed in that order.
         */
        void registerViewForInteraction(Context context, SelfRenderAdContainer selfRenderAdContainer, MediaView firstMediaView, MediaView secondMediaView, MediaView thirdMediaView, View view, List<View> list);

        void release();

        /**
         * Each setter returns a SelfRenderAdView, which allows the calls to be chained.
         */
        SelfRenderAdView setCallToActionView(Button button);

        SelfRenderAdView setDescriptionView(TextView textView);

        SelfRenderAdView setTitleView(TextView textView);
    }

    SelfRenderAdBuilder getBuilder();

    /**
     * The holder may have no value, so readers must check its value before use.
     */
    OptionalValue<SelfRenderAdView> getAdViewHolder();
}
