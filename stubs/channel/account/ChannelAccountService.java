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
 * A guest sign-in: login makes a user id; token, ssoid and user info derive from it.
 */
public class ChannelAccountService implements AccountApi {
    public static final int ADULT_AGE = 18;

    /** The signed-in user's id; null before login. */
    public volatile String userId;

    /** Set once jumpLeisureSubject was called. */
    public volatile boolean jumped;

    @Override
    public void login(Activity activity, Params params, LoginCallback callback) {
        if (userId == null) {
            userId = "guest-" + UUID.randomUUID().toString().substring(0, 8);
        }
        callback.onSuccess(userId);
    }

    @Override
    public void getTokenAndSsoid(Activity activity, Params params, TokenCallback callback) {
        String id = userId;
        if (id == null) {
            callback.onFailure("not logged in");
            return;
        }
        callback.onSuccess("token-" + id, "ssoid-" + id);
    }

    @Override
    public void getUserInfo(Activity activity, Params params, UserInfoCallback callback) {
        String id = userId;
        if (id == null) {
            callback.onFailure("not logged in");
            return;
        }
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
