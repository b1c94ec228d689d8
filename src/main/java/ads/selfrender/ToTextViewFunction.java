/*
 * Returns the input unchanged when it is a TextView and null otherwise, so null input gives null.
 */
package ads.selfrender;

import android.widget.TextView;

import ads.sdk.common.util.function.ValueFunction;

public final class ToTextViewFunction implements ValueFunction {
    public static final ToTextViewFunction INSTANCE = new ToTextViewFunction();

    @Override
    public final Object apply(Object obj) {
        return obj instanceof TextView ? obj : null;
    }
}
