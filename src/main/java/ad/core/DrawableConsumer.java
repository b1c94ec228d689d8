/*
 * Decides what to do with an ImageView's existing drawable. With reload set, it loads the model
 * again through Glide and applies the request options only when they are present. Without reload,
 * it only restarts a GIF that has stopped, and leaves any other drawable as it is.
 */
package ad.core;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;

import ad.support.OptionalValue;
import ad.support.function.ValueConsumer;

public final class DrawableConsumer implements ValueConsumer {
    /**
     * When true, the current drawable is ignored and the model is always loaded again.
     */
    public final boolean reload;
    public final RequestOptions requestOptions;
    public final ImageView imageView;
    public final Object model;

    public DrawableConsumer(boolean reload, RequestOptions requestOptions, ImageView imageView, Object model) {
        this.reload = reload;
        this.requestOptions = requestOptions;
        this.imageView = imageView;
        this.model = model;
    }

    @Override
    public final void accept(Object obj) {
        // A non-Drawable argument throws ClassCastException here. A null argument passes the cast,
        // and without reload it does nothing.
        Drawable drawable = (Drawable) obj;
        if (this.reload) {
            OptionalValue optionsValue = OptionalValue.ofNullable(this.requestOptions);
            if (optionsValue.value != null) {
                Glide.with(this.imageView.getContext()).load(this.model).apply(this.requestOptions).into(this.imageView);
            }
            if (optionsValue.value == null) {
                Glide.with(this.imageView.getContext()).load(this.model).into(this.imageView);
            }
        } else if (drawable instanceof GifDrawable) {
            // Keep an already shown GIF animating instead of reloading it
            GifDrawable gifDrawable = (GifDrawable) drawable;
            if (!gifDrawable.isRunning()) {
                gifDrawable.start();
            }
        }
    }
}
