/*
 * Finds the splash close view in a SelfRenderAdContainer and returns it only when it is a Button.
 * Unlike ToButtonFunction, a view of another type gives null instead of an exception.
 */
package ads.selfrender;

import android.view.View;
import android.widget.Button;

import ads.sdk.common.util.function.ValueFunction;

import com.obvavo.ads.R;
import com.obvavo.ads.SelfRenderAdContainer;

public final class ToSplashCloseButtonFunction implements ValueFunction {
    public static final ToSplashCloseButtonFunction INSTANCE = new ToSplashCloseButtonFunction();

    @Override
    public final Object apply(Object obj) {
        View closeView = ((SelfRenderAdContainer) obj).findViewById(R.id.native_splash_close);
        return closeView instanceof Button ? closeView : null;
    }
}
