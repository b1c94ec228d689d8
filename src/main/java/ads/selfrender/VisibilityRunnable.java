/*
 * Sets the stored view to VISIBLE each time it runs; a null view throws NullPointerException.
 */
package ads.selfrender;

import android.view.View;

public final class VisibilityRunnable implements Runnable {
    public final View view;

    public VisibilityRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setVisibility(View.VISIBLE);
    }
}
