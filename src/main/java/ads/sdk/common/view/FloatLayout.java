/*
 * A plain FrameLayout subclass that has only the context constructor and adds no behaviour.
 */
package ads.sdk.common.view;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The layout a float icon floats in.
 */
public class FloatLayout extends FrameLayout {
    public FloatLayout(Context context) {
        super(context);
    }
}
