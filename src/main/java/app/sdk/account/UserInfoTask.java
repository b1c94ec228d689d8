/*
 * A Runnable that stores one user-info request and forwards it to the manager's api when run. run
 * expects manager.api to be set, which needs an account module in the build.
 */
package app.sdk.account;

import android.app.Activity;

import app.sdk.core.util.Params;
import app.sdk.player.callback.UserInfoCallback;

/**
 * Fetches the user info through the account module, off the UI thread.
 */
public class UserInfoTask implements Runnable {
    private final AccountManager manager;
    private final Activity activity;
    private final Params params;
    private final UserInfoCallback callback;

    public UserInfoTask(AccountManager manager, Activity activity, Params params, UserInfoCallback callback) {
        this.manager = manager;
        this.activity = activity;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void run() {
        manager.api.getUserInfo(activity, params, callback);
    }
}
