/*
 * Stand-in for the ad network's native ad: the data of one inventory entry. The views handed to
 * registerViewForInteraction report a click; release drops the data.
 */
package adnetwork;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.obvavo.ads.MediaView;
import com.obvavo.ads.SelfRenderAdContainer;

import org.json.JSONObject;

import java.util.List;

import ad.core.SelfRenderAd;

public final class NetworkNativeAd implements SelfRenderAd.SelfRenderAdView {
    private JSONObject data;
    private final AdNetwork.NativeAdListener listener;

    NetworkNativeAd(JSONObject data, AdNetwork.NativeAdListener listener) {
        this.data = data;
        this.listener = listener;
    }

    private String field(String name) {
        return data == null ? null : data.optString(name, null);
    }

    @Override
    public String getTitle() {
        return field("title");
    }

    @Override
    public String getDescription() {
        return field("description");
    }

    @Override
    public String getCallToAction() {
        return field("callToAction");
    }

    @Override
    public String getIconUrl() {
        return field("iconUrl");
    }

    @Override
    public String getImageUrl() {
        return field("imageUrl");
    }

    /**
     * The network's own ad object: this ad while it holds data, else null.
     */
    @Override
    public Object getNativeAd() {
        return data == null ? null : this;
    }

    @Override
    public boolean isValid() {
        return data != null;
    }

    @Override
    public void registerViewForInteraction(Context context, SelfRenderAdContainer container, MediaView firstMediaView,
                                           MediaView secondMediaView, MediaView thirdMediaView, View view, List<View> list) {
        View.OnClickListener click = v -> {
            if (data != null) {
                listener.onAdClicked(this);
            }
        };
        if (view != null) {
            view.setOnClickListener(click);
        }
        if (list != null) {
            for (View clickable : list) {
                clickable.setOnClickListener(click);
            }
        }
    }

    @Override
    public void release() {
        data = null;
    }

    @Override
    public SelfRenderAd.SelfRenderAdView setCallToActionView(Button button) {
        button.setText(getCallToAction());
        return this;
    }

    @Override
    public SelfRenderAd.SelfRenderAdView setDescriptionView(TextView textView) {
        textView.setText(getDescription());
        return this;
    }

    @Override
    public SelfRenderAd.SelfRenderAdView setTitleView(TextView textView) {
        textView.setText(getTitle());
        return this;
    }
}
