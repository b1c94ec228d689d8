/*
 * Holds the ad settings parsed from a JSON asset in one process-wide instance, and answers lookups
 * from them. load reads the whole asset into memory, decodes it as UTF-8 and parses it once; later
 * calls return at once. A failed read or parse leaves settings null, so every lookup gives its
 * fallback. Placement lookups go through placements(type), which reads the "placements" object and
 * then the type's key inside it.
 */
package ad.core;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The ad settings, read once from the app's assets file ad_config.json. Until they are read,
 * useDefaults() is true and every lookup gives its fallback. "placements" maps an AdType key to
 * its placements, each placement id to its AdStyle value.
 */
public class AdConfig {
    public static final String FILE = "ad_config.json";
    /**
     * Static and mutable, so every caller in the process shares this one value.
     */
    public static long lastInterstitialShowTime;

    private static final AdConfig INSTANCE = new AdConfig();
    private JSONObject settings;

    public static AdConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized so that two threads cannot both parse the asset. Once settings is set, the
     * method returns without opening the asset again. After a failure settings stays null, so the
     * next call tries again.
     */
    public synchronized void load(Context context) {
        if (settings != null) {
            return;
        }
        try (InputStream in = context.getAssets().open(FILE)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies the asset in 4 KiB chunks until read reports that no bytes are left.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            settings = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            Log.w("AdConfig", "no ad settings, using defaults", e);
        }
    }

    public boolean useDefaults() {
        return settings == null;
    }

    public long getLong(String key, long def) {
        return settings == null ? def : settings.optLong(key, def);
    }

    private JSONObject placements(AdType type) {
        JSONObject all = settings == null ? null : settings.optJSONObject("placements");
        return all == null ? null : all.optJSONObject(type.key);
    }

    public List<String> getPlacementIds(AdType type) {
        List<String> ids = new ArrayList<>();
        JSONObject placements = placements(type);
        if (placements != null) {
            // An absent type, or absent settings, gives an empty list and never null.
            for (Iterator<String> keys = placements.keys(); keys.hasNext(); ) {
                ids.add(keys.next());
            }
        }
        return ids;
    }

    public AdStyle getStyle(AdType type, String placementId) {
        JSONObject placements = placements(type);
        // A missing map or a missing placement passes 0 to fromValue, with MULTI_STYLE given as
        // the fallback.
        return AdStyle.fromValue(placements == null ? 0 : placements.optInt(placementId), AdStyle.MULTI_STYLE);
    }
}
