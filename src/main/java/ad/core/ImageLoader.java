/*
 * Loads one model into one ImageView through Glide using the view's own context, and applies the
 * stored request options only when they are not null.
 */
package ad.core;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import ad.support.OptionalValue;

public final class ImageLoader {
    public final RequestOptions requestOptions;
    public final ImageView imageView;
    public final Object model;

    public ImageLoader(RequestOptions requestOptions, ImageView imageView, Object model) {
        this.requestOptions = requestOptions;
        this.imageView = imageView;
        this.model = model;
    }

    /**
     * Each call starts a new Glide request into the view, and Glide clears any earlier request on
     * that view first.
     */
    public final void load() {
        OptionalValue optionsValue = OptionalValue.ofNullable(this.requestOptions);
        if (optionsValue.value != null) {
            Glide.with(this.imageView.getContext()).load(this.model).apply(this.requestOptions).into(this.imageView);
        }
        if (optionsValue.value == null) {
            Glide.with(this.imageView.getContext()).load(this.model).into(this.imageView);
        }
    }
}
