/*
 * The contract a channel's account module implements. AccountManager loads one implementation with
 * ServiceLoader, and each task class in this package forwards a single call to it. Only login,
 * token and user info take Params; verified info and exit take just the activity and the callback.
 */
package app.sdk.account;

import android.app.Activity;

import app.sdk.core.util.Params;
import app.sdk.player.callback.ExitCallback;
import app.sdk.player.callback.LoginCallback;
import app.sdk.player.callback.TokenCallback;
import app.sdk.player.callback.UserInfoCallback;
import app.sdk.player.callback.VerifiedInfoCallback;

/**
 * The channel's account module: sign-in and what follows from it. Each call answers through its
 * callback.
 */
public interface AccountApi {
    void login(Activity activity, Params params, LoginCallback callback);

    void getTokenAndSsoid(Activity activity, Params params, TokenCallback callback);

    void getUserInfo(Activity activity, Params params, UserInfoCallback callback);

    void getVerifiedInfo(Activity activity, VerifiedInfoCallback callback);

    void exitGame(Activity activity, ExitCallback callback);

    /** Opens the channel's leisure games page. */
    void jumpLeisureSubject();
}
