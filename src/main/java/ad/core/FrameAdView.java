/*
 * A plain FrameLayout with the two-argument constructor, so it can be inflated from layout XML.
 */
package ad.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FrameAdView extends FrameLayout {
    public FrameAdView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
