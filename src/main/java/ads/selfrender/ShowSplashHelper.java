/*
 * Runs NotifyInterstitialConsumer against the owner's registered listener when one is set; with no
 * listener, showFromHost does nothing.
 */
package ads.selfrender;

import ads.sdk.common.util.Optional;

public final class ShowSplashHelper {
  public final BaseInterstitialAd owner;

  public ShowSplashHelper(BaseInterstitialAd baseInterstitialAd) {
    this.owner = baseInterstitialAd;
  }

  public final void showFromHost() {
    Optional listenerOpt = this.owner.listenerHolder.listener;
    if (listenerOpt.value != null) {
      new NotifyInterstitialConsumer(this.owner).accept(listenerOpt.value);
    }
  }
}
