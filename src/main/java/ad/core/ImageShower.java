/*
 * Static entry point for putting an image model into a view object. A target that is not an
 * ImageView is ignored. An empty view gets a fresh load through ImageLoader. A view that already
 * shows a drawable goes to DrawableConsumer, which reloads it or restarts a GIF.
 */
package ad.core;

import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

import ad.support.OptionalValue;

public class ImageShower {

    public static <T> void showImage(T t, Object obj) {
        // Defaults to reload=true with no request options, so an existing drawable is always
        // replaced.
        showImage(t, obj, true, null);
    }

    public static <T> void showImage(T t, Object obj, boolean reload, RequestOptions requestOptions) {
        OptionalValue viewValue = OptionalValue.ofNullable(obj).map(ImageViewExtractor.INSTANCE);
        if (viewValue.value != null) {
            ImageView imageView = (ImageView) viewValue.value;
            OptionalValue drawableValue = OptionalValue.ofNullable(imageView.getDrawable());
            if (drawableValue.value == null) {
                new ImageLoader(requestOptions, imageView, t).load();
            }
            if (drawableValue.value != null) {
                new DrawableConsumer(reload, requestOptions, imageView, t).accept(drawableValue.value);
            }
        }
        if (viewValue.value == null) {
            NoOpAction.INSTANCE.run();
        }
    }
}
