/*
 * Models one reply to the script and renders it as a call expression string for the bridge to
 * evaluate.
 */
package app.sdk.player.js;

import org.json.JSONObject;

/**
 * A reply to the game's script: a call of function with a status and a data string.
 */
public class JsCallback<T> {
    /** The function name used by create. */
    public static final String DEFAULT_FUNCTION = "onCallBack";

    public final String function;
    public final T status;
    public final String data;

    public JsCallback(String function, T status, String data) {
        this.function = function;
        this.status = status;
        this.data = data;
    }

    /**
     * A reply to the default function telling whether the request succeeded.
     */
    public static JsCallback<Boolean> create(boolean success, String data) {
        return new JsCallback<>(DEFAULT_FUNCTION, success, data);
    }

    /**
     * The script text of this call, for example {@code onLookedCallBack(false,"inters")}.
     * A String status and the data are JSON-quoted; other statuses are written as they are.
     */
    public String toScript() {
        // For example status true and data noAd render as onLookedCallBack(true,"noAd"); a null
        // status prints as the word null.
        String statusText = status instanceof String ? JSONObject.quote((String) status) : String.valueOf(status);
        // Quoting escapes characters such as double quotes inside data, so the text stays a single
        // string argument in the script.
        return function + "(" + statusText + "," + JSONObject.quote(data) + ")";
    }
}
