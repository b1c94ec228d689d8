/*
 * A Runnable that, when run, only forwards to the callback's onAdClosed; the delay comes from
 * whoever schedules it.
 */
package app.sdk.core.component;

/**
 * Closes the company info screen when its time is up.
 */
public class CompanyInfoTimeoutTask implements Runnable {
    private final BaseActivity.Callback callback;

    public CompanyInfoTimeoutTask(BaseActivity.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onAdClosed();
    }
}
