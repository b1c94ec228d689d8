/*
 * Finds the interstitial call-to-action view in a SelfRenderAdContainer and returns it as a
 * Button; it returns null when the id is absent and throws ClassCastException for a non-Button
 * view.
 */
package ads.selfrender;

import android.widget.Button;

import ads.sdk.common.util.function.ValueFunction;

import com.obvavo.ads.R;
import com.obvavo.ads.SelfRenderAdContainer;

public final class ToButtonFunction implements ValueFunction {
    public static final ToButtonFunction INSTANCE = new ToButtonFunction();

    @Override
    public final Object apply(Object obj) {
        return (Button) ((SelfRenderAdContainer) obj).findViewById(R.id.native_inters_cta);
    }
}
