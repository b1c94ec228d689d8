package ads.sdk.core.util;

/**
 * Keeps process-wide ad timestamps in static fields that any class may write.
 */
public final class AdTimeRecorder {
    /**
     * When the last splash ad closed, in milliseconds since the epoch; 0 before any.
     */
    public static long lastSplashTime;
}
