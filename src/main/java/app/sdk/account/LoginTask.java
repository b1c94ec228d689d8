/*
 * A Runnable that stores one login request and forwards it to the manager's api when run. run
 * expects manager.api to be set, which needs an account module in the build.
 */
package app.sdk.account;

import android.app.Activity;

import app.sdk.core.util.Params;
import app.sdk.player.callback.LoginCallback;

/**
 * Signs in through the account module, off the UI thread.
 */
public class LoginTask implements Runnable {
    private final AccountManager manager;
    private final Activity activity;
    private final Params params;
    private final LoginCallback callback;

    public LoginTask(AccountManager manager, Activity activity, Params params, LoginCallback callback) {
        this.manager = manager;
        this.activity = activity;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void run() {
        manager.api.login(activity, params, callback);
    }
}
