/*
 * Returns the input view when it is a SelfRenderAdContainer and null otherwise; a non-View input
 * throws ClassCastException, while null yields null.
 */
package ads.selfrender;

import android.view.View;

import ads.sdk.common.util.function.ValueFunction;

import com.obvavo.ads.SelfRenderAdContainer;

public final class ToContainerFunction implements ValueFunction {
    public static final ToContainerFunction INSTANCE = new ToContainerFunction();

    @Override
    public final Object apply(Object obj) {
        View view = (View) obj;
        return view instanceof SelfRenderAdContainer ? view : null;
    }
}
