/*
 * Stand-in for the ad network's video ad: showing it "plays" it by reporting it shown, rewarded
 * and closed, in that order. It plays once.
 */
package adnetwork;

public final class NetworkVideoAd {
    private final AdNetwork.VideoAdListener listener;
    private boolean played;

    NetworkVideoAd(AdNetwork.VideoAdListener listener) {
        this.listener = listener;
    }

    public boolean isValid() {
        return !played;
    }

    public void show() {
        if (played) {
            return;
        }
        played = true;
        listener.onAdShown();
        listener.onRewarded();
        listener.onAdClosed();
    }
}
