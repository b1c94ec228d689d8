/*
 * Shared state for a platform ad wrapper: the activity, the callback, the public ad object and the
 * load configuration, plus holders for the platform's ad and listener. The placement id and ad
 * type are read from the callback by key rather than stored here. showImage puts an image model
 * into a view with Glide while the activity is alive.
 */
package ad.core;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import ad.support.AdCallback;
import ad.support.OptionalValue;

public class BaseAd<ObvavoAd extends Ad, ObvavoLoadAdConf extends Ad.AdConfig, PlatformAd, PlatformAdListener> {
    public Activity activity;
    public AdCallback adCallback;
    public ObvavoAd ad;
    /**
     * Starts false, and nothing in this class sets it.
     */
    public boolean loaded = false;
    public ObvavoLoadAdConf loadAdConf;
    /**
     * Both holders are final, so their contents change through the holder itself and the fields
     * are never reassigned.
     */
    public final OptionalValue<PlatformAd> platformAd = new OptionalValue<>();
    public final OptionalValue<PlatformAdListener> platformAdListener = new OptionalValue<>();

    public BaseAd(Activity activity, AdCallback adCallback, ObvavoAd ad, ObvavoLoadAdConf loadAdConf) {
        this.activity = activity;
        this.adCallback = adCallback;
        this.ad = ad;
        this.loadAdConf = loadAdConf;
    }

    public String getPlacementId() {
        // Cast from the callback's "ad_placement_id" entry; a non-String value stored under that
        // key throws ClassCastException here.
        return (String) this.adCallback.get("ad_placement_id");
    }

    public AdType getAdType() {
        // Cast from the callback's "adType" entry; a value that is not an AdType throws
        // ClassCastException.
        return (AdType) this.adCallback.get("adType");
    }

    public <T> void showImage(T t, ImageView imageView) {
        // Glide rejects a destroyed activity, so nothing loads then.
        if (this.activity.isDestroyed() || imageView == null) {
            return;
        }
        // Whether the view is empty or already shows a drawable, the model t is loaded into it
        // with Glide, replacing what it shows.
        OptionalValue drawableValue = OptionalValue.ofNullable(imageView.getDrawable());
        if (drawableValue.value == null) {
            OptionalValue optionsValue = OptionalValue.ofNullable(null);
            if (optionsValue.value != null) {
                Glide.with(this.activity).load(t).apply((RequestOptions) null).into(imageView);
            }
            if (optionsValue.value == null) {
                Glide.with(this.activity).load(t).into(imageView);
            }
        }
        if (drawableValue.value != null) {
            OptionalValue optionsValue = OptionalValue.ofNullable(null);
            if (optionsValue.value != null) {
                Glide.with(this.activity).load(t).apply((RequestOptions) null).into(imageView);
            }
            if (optionsValue.value == null) {
                Glide.with(this.activity).load(t).into(imageView);
            }
        }
    }
}
