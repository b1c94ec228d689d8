/*
 * Returns the input unchanged when it is an ImageView and null otherwise, so null input gives
 * null.
 */
package ads.selfrender;

import android.widget.ImageView;

import ads.sdk.common.util.function.ValueFunction;

public final class ToImageViewFunction implements ValueFunction {
    public static final ToImageViewFunction INSTANCE = new ToImageViewFunction();

    @Override
    public final Object apply(Object obj) {
        return obj instanceof ImageView ? obj : null;
    }
}
