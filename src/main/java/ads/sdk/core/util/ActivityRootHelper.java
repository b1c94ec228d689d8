/*
 * Returns the activity's content frame, found by android.R.id.content, through one shared
 * instance. Ads added to that frame draw above the app's own views.
 */
package ads.sdk.core.util;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * Finds the layout that holds an activity's content, where ads are laid over it.
 */
public final class ActivityRootHelper {
    private static final ActivityRootHelper INSTANCE = new ActivityRootHelper();

    public static ActivityRootHelper getInstance() {
        return INSTANCE;
    }

    public FrameLayout getRootView(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }
}
