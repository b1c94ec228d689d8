/*
 * A mapper that passes an ImageView through and turns any other object, including null, into null.
 */
package ad.core;

import android.widget.ImageView;

import ad.support.function.ValueMapper;

public final class ImageViewExtractor implements ValueMapper {

    public static final ImageViewExtractor INSTANCE = new ImageViewExtractor();

    @Override
    public final Object apply(Object obj) {
        return obj instanceof ImageView ? obj : null;
    }
}
