/*
 * A ValueFunction whose argument must be a SelfRenderAdView: another type fails the cast and null
 * fails on isValid.
 */
package ads.selfrender;

import ad.core.SelfRenderAd.SelfRenderAdView;
import ads.sdk.common.util.function.ValueFunction;

/**
 * Keeps native data that can still be rendered, and maps released or invalid data to null.
 */
public final class NativeDataToViewFunction implements ValueFunction {
    public static final NativeDataToViewFunction INSTANCE = new NativeDataToViewFunction();

    @Override
    public final Object apply(Object obj) {
        SelfRenderAdView view = (SelfRenderAdView) obj;
        return view.isValid() ? view : null;
    }
}
