// Ads SDK stand-in: the reward listener.
package com.google.android.gms.ads;

public interface OnUserEarnedRewardListener {
    /**
     * Gets only an amount here; the SDK passes a RewardItem.
     */
    void onUserEarnedReward(int amount);
}
