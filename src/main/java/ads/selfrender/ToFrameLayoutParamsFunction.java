/*
 * Returns the input when it is a FrameLayout.LayoutParams and null otherwise. A non-LayoutParams
 * input throws ClassCastException. A null input passes the cast and returns null.
 */
package ads.selfrender;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import ads.sdk.common.util.function.ValueFunction;

public final class ToFrameLayoutParamsFunction implements ValueFunction {
    public static final ToFrameLayoutParamsFunction INSTANCE = new ToFrameLayoutParamsFunction();

    @Override
    public final Object apply(Object obj) {
        ViewGroup.LayoutParams layoutParams = (ViewGroup.LayoutParams) obj;
        return layoutParams instanceof FrameLayout.LayoutParams ? layoutParams : null;
    }
}
