// Stand-in for Glide's RequestBuilder: sets the model on the view at once, on the calling thread.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

public class RequestBuilder {
    public final Object model;
    public RequestOptions options;

    public RequestBuilder(Object model) {
        this.model = model;
    }

    /**
     * Null options load with the defaults.
     */
    public RequestBuilder apply(RequestOptions options) {
        this.options = options;
        return this;
    }

    /**
     * Shows a resource id, Drawable, Bitmap, Uri or String (path or uri) on the view; null or any
     * other model clears it. A transformation in the options is then applied to a bitmap result,
     * at the view's size, or at the bitmap's own size while the view has none.
     */
    public void into(ImageView view) {
        if (model instanceof Integer) {
            view.setImageResource((Integer) model);
        } else if (model instanceof Drawable) {
            view.setImageDrawable((Drawable) model);
        } else if (model instanceof Bitmap) {
            view.setImageBitmap((Bitmap) model);
        } else if (model instanceof Uri) {
            view.setImageURI((Uri) model);
        } else if (model instanceof String) {
            // setImageURI loads only local content on the calling thread. Glide instead fetches a
            // String such as an http URL over the network, off the main thread.
            view.setImageURI(Uri.parse((String) model));
        } else {
            view.setImageDrawable(null);
        }
        CenterCrop transformation = options == null ? null : options.transformation;
        Drawable result = view.getDrawable();
        if (transformation != null && result instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) result).getBitmap();
            if (bitmap != null) {
                int width = view.getWidth() > 0 ? view.getWidth() : bitmap.getWidth();
                int height = view.getHeight() > 0 ? view.getHeight() : bitmap.getHeight();
                view.setImageBitmap(transformation.transform(null, bitmap, width, height));
            }
        }
    }
}
