// Stand-in for the channel's sign-in service (the store's account SDK behind app.sdk.account.AccountApi).
// It answers at once, with a guest account it makes itself.
package channel.account;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

import app.sdk.account.AccountApi;
import app.sdk.core.util.Params;
import app.sdk.player.callback.ExitCallback;
import app.sdk.player.callback.LoginCallback;
import app.sdk.player.callback.TokenCallback;
import app.sdk.player.callback.UserInfoCallback;
import app.sdk.player.callback.VerifiedInfoCallback;

/**
 * A guest sign-in: the first call makes a user id; token, ssoid and user info derive from it.
 */
public class ChannelAccountService implements AccountApi {
    public static final int ADULT_AGE = 18;

    /** The guest user's id; null before the first call. */
    public volatile String userId;

    /** Set once jumpLeisureSubject was called. */
    public volatile boolean jumped;

    private synchronized String user() {
        if (userId == null) {
            userId = "guest-" + UUID.randomUUID().toString().substring(0, 8);
        }
        return userId;
    }

    @Override
    public void login(Activity activity, Params params, LoginCallback callback) {
        callback.onSuccess(user());
    }

    @Override
    public void getTokenAndSsoid(Activity activity, Params params, TokenCallback callback) {
        callback.onSuccess("token-" + user(), "ssoid-" + user());
    }

    @Override
    public void getUserInfo(Activity activity, Params params, UserInfoCallback callback) {
        String id = user();
        JSONObject info = new JSONObject();
        try {
            info.put("id", id);
            info.put("nickname", "Player " + id);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        callback.onSuccess(info.toString());
    }

    @Override
    public void getVerifiedInfo(Activity activity, VerifiedInfoCallback callback) {
        JSONObject info = new JSONObject();
        try {
            info.put("age", ADULT_AGE);
            info.put("verified", true);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        callback.onSuccess(ADULT_AGE, info.toString());
    }

    @Override
    public void exitGame(Activity activity, ExitCallback callback) {
        callback.onExit();
    }

    @Override
    public void jumpLeisureSubject() {
        jumped = true;
    }
}
