/*
 * Stand-in for the ad network's SDK, which can't be had here. It serves native ad data for a
 * placement id from the small inventory file adnetwork/inventory.json beside it; a placement that
 * the inventory does not list gets no fill. Answers are posted to the main thread, as a network's
 * callbacks would be.
 */
package adnetwork;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class AdNetwork {
    public static final int NO_FILL = 204;

    public interface NativeAdListener {
        void onAdLoaded(NetworkNativeAd ad);

        void onAdFailed(int code, String message);

        void onAdClicked(NetworkNativeAd ad);
    }

    public interface VideoAdListener {
        void onAdLoaded(NetworkVideoAd ad);

        void onAdFailed(int code, String message);

        void onAdShown();

        void onRewarded();

        void onAdClosed();
    }

    private static JSONObject inventory;

    private static synchronized JSONObject inventory() throws IOException, JSONException {
        if (inventory == null) {
            try (InputStream in = AdNetwork.class.getResourceAsStream("/adnetwork/inventory.json")) {
                if (in == null) {
                    throw new IOException("no inventory");
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                inventory = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
            }
        }
        return inventory;
    }

    /**
     * The inventory entry of a placement, or null when it is not listed.
     */
    static JSONObject entry(String placementId) throws IOException, JSONException {
        return placementId == null ? null : inventory().optJSONObject(placementId);
    }

    public static void loadNativeAd(Context context, String placementId, NativeAdListener listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        try {
            JSONObject entry = entry(placementId);
            if (entry == null) {
                handler.post(() -> listener.onAdFailed(NO_FILL, "no fill for " + placementId));
            } else {
                NetworkNativeAd ad = new NetworkNativeAd(entry, listener);
                handler.post(() -> listener.onAdLoaded(ad));
            }
        } catch (IOException | JSONException e) {
            handler.post(() -> listener.onAdFailed(500, e.toString()));
        }
    }

    public static void loadVideoAd(Context context, String placementId, VideoAdListener listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        try {
            JSONObject entry = entry(placementId);
            if (entry == null || !entry.optBoolean("video")) {
                handler.post(() -> listener.onAdFailed(NO_FILL, "no video fill for " + placementId));
            } else {
                NetworkVideoAd ad = new NetworkVideoAd(listener);
                handler.post(() -> listener.onAdLoaded(ad));
            }
        } catch (IOException | JSONException e) {
            handler.post(() -> listener.onAdFailed(500, e.toString()));
        }
    }
}
