/*
 * Returns the input unchanged when it is a View and null otherwise, so null input gives null.
 */
package ads.selfrender;

import android.view.View;

import ads.sdk.common.util.function.ValueFunction;

public final class ToViewFunction implements ValueFunction {
    public static final ToViewFunction INSTANCE = new ToViewFunction();

    @Override
    public final Object apply(Object obj) {
        return obj instanceof View ? obj : null;
    }
}
