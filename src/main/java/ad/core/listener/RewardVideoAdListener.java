/*
 * Adds onReward to the shared ad events; the reward video API calls it when the network grants a
 * reward.
 */
package ad.core.listener;

import ad.core.Ad;

public interface RewardVideoAdListener extends AdListener {
    void onReward(Ad ad);
}
