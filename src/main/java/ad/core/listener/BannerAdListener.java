package ad.core.listener;

/**
 * Marks banner listeners as the SDK's native banner listener type, adding no methods.
 */
public interface BannerAdListener extends ads.sdk.core.listener.NativeBannerAdListener {
}
