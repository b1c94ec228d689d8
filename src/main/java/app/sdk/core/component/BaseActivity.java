/*
 * Base activity whose onAdClosed finishes it, giving subclasses a field for the company info view
 * and full-screen FrameLayout params to add views with.
 */
package app.sdk.core.component;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Base screen of the app. Holds the company info view and the layout params it is added with.
 */
public class BaseActivity extends Activity {

    /** The company info view, built on first use. */
    public View companyProductLayout;

    /** Layout params for views added to the content root. */
    public FrameLayout.LayoutParams lp =
            new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

    /**
     * Told when the ad or the screen standing in for it is closed.
     */
    public interface Callback {
        /**
         * Distinct from BaseActivity.onAdClosed: each implementer decides what closing means,
         * while the activity's own method always finishes the screen.
         */
        void onAdClosed();
    }

    /**
     * Ends the screen.
     */
    public void onAdClosed() {
        finish();
    }
}
