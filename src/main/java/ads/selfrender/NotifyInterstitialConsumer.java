/*
 * onAdStarted reaches the listener before TrackInterstitialConsumer runs with that same listener.
 * The argument must be an InterstitialAdListener, or the cast fails.
 */
package ads.selfrender;

import ads.sdk.common.util.function.ValueConsumer;
import ads.sdk.core.listener.InterstitialAdListener;

/**
 * Tells the interstitial listener that the owner's ad started showing, then tracks the show.
 */
public final class NotifyInterstitialConsumer implements ValueConsumer {
    public final BaseInterstitialAd owner;

    public NotifyInterstitialConsumer(BaseInterstitialAd owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        InterstitialAdListener listener = (InterstitialAdListener) obj;
        listener.onAdStarted(owner.currentAd);
        new TrackInterstitialConsumer(owner).accept(listener);
    }
}
