/*
 * A FrameLayout subtype with no added behaviour; the two-argument constructor lets layout XML
 * inflate it, and its type marks the layout root.
 */
package com.obvavo.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Root view of every self-render ad layout. The ad finds its views inside it and registers them
 * for clicks.
 */
public class SelfRenderAdContainer extends FrameLayout {

    public SelfRenderAdContainer(Context context) {
        super(context);
    }

    public SelfRenderAdContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
