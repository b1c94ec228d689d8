package ad.core.listener;

/**
 * Gives splash callers the SDK splash listener contract, adding no methods.
 */
public interface SplashAdListener extends ads.sdk.core.listener.SplashAdListener {
}
