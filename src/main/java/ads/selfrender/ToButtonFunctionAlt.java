/*
 * Returns the input unchanged when it is a Button and null otherwise, null included, so it filters
 * instead of casting.
 */
package ads.selfrender;

import android.widget.Button;

import ads.sdk.common.util.function.ValueFunction;

public final class ToButtonFunctionAlt implements ValueFunction {
    public static final ToButtonFunctionAlt INSTANCE = new ToButtonFunctionAlt();

    @Override
    public final Object apply(Object obj) {
        return obj instanceof Button ? obj : null;
    }
}
