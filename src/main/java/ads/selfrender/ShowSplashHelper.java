package ads.selfrender;

import ads.sdk.common.util.Optional;
import ads.sdk.core.holder.InterstitialListenerHolder;

/**
 * Runs NotifyInterstitialConsumer on the owner's interstitial listener. Does nothing when no
 * listener is set.
 */
public final class ShowSplashHelper {
  public final BaseInterstitialAd owner;

  public ShowSplashHelper(BaseInterstitialAd baseInterstitialAd) {
    this.owner = baseInterstitialAd;
  }

  public final void showFromHost() {
    Optional listenerOpt = ((InterstitialListenerHolder) this.owner.listenerHolder).listener;
    NotifyInterstitialConsumer consumer = new NotifyInterstitialConsumer(this.owner);
    if (listenerOpt.value != null) {
      consumer.accept(listenerOpt.value);
    }
  }
}
