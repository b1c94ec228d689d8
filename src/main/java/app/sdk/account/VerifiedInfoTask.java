/*
 * A Runnable that stores one verified-info request, which takes no Params, and forwards it when
 * run. run expects manager.api to be set, which needs an account module.
 */
package app.sdk.account;

import android.app.Activity;

import app.sdk.player.callback.VerifiedInfoCallback;

/**
 * Fetches the verified info through the account module, off the UI thread.
 */
public class VerifiedInfoTask implements Runnable {
    private final AccountManager manager;
    private final Activity activity;
    private final VerifiedInfoCallback callback;

    public VerifiedInfoTask(AccountManager manager, Activity activity, VerifiedInfoCallback callback) {
        this.manager = manager;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void run() {
        manager.api.getVerifiedInfo(activity, callback);
    }
}
