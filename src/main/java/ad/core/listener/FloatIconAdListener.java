package ad.core.listener;

/**
 * Gives float icon callers the SDK float icon listener contract, with no extra methods.
 */
public interface FloatIconAdListener extends ads.sdk.core.listener.FloatIconAdListener {
}
