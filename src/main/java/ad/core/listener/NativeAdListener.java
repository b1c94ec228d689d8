package ad.core.listener;

/**
 * Reuses the native banner listener contract for native ads, adding no methods.
 */
public interface NativeAdListener extends ads.sdk.core.listener.NativeBannerAdListener {
}
