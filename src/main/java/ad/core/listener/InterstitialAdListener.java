package ad.core.listener;

/**
 * Gives interstitial callers the SDK interstitial listener contract, adding nothing.
 */
public interface InterstitialAdListener extends ads.sdk.core.listener.InterstitialAdListener {
}
