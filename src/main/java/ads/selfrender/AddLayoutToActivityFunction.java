/*
 * Takes a FloatLayout, detaches it from any parent it already has, and adds it to the activity's
 * root view as a square sized from the display. The detach step is needed because Android refuses
 * to add a view that still has a parent. apply returns the same layout.
 */
package ads.selfrender;

import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import ads.sdk.common.util.function.ValueFunction;
import ads.sdk.common.view.FloatLayout;
import ads.sdk.core.util.ActivityRootHelper;

public final class AddLayoutToActivityFunction implements ValueFunction {
    public final FloatIconAd host;

    public AddLayoutToActivityFunction(FloatIconAd host) {
        this.host = host;
    }

    @Override
    public final Object apply(Object obj) {
        // Throws ClassCastException unless the input is a FloatLayout.
        FrameLayout layout = (FloatLayout) obj;
        ViewParent parent = layout.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(layout);
        }
        // side length is 20% of the shorter screen edge
        // Truncates to whole pixels. For example, a 1080x1920 screen gives 216 px per side.
        int size = (int) (Math.min(this.host.activity.getWindowManager().getDefaultDisplay().getWidth(),
                this.host.activity.getWindowManager().getDefaultDisplay().getHeight()) * 0.2f);
        ActivityRootHelper.getInstance().getRootView(this.host.activity).addView(layout, new ViewGroup.LayoutParams(size, size));
        return layout;
    }
}
