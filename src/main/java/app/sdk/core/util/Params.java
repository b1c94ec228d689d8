/*
 * A string-keyed HashMap that doubles as an AdCallback; get returns the mapped value, or null for
 * a missing key.
 */
package app.sdk.core.util;

import java.util.HashMap;
import java.util.Map;

import ad.support.AdCallback;

/**
 * Named values for a request, such as an ad's placement and type.
 */
public class Params implements AdCallback {
    /**
     * Shared and mutable: whatever is put into DEFAULT.map is seen by every user.
     */
    public static final Params DEFAULT = new Params();

    public final Map<String, Object> map = new HashMap<>();

    @Override
    public Object get(String key) {
        return map.get(key);
    }
}
