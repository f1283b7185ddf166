/*
 * Closes the loading dialog, then shows the gallery's rewarded ad if one has loaded, or grants the
 * reward directly, which runs the pending action.
 */
package app;

import com.talvilin.wallpaper.gallery.ActivityGallery;

/** 23: after the wait, the rewarded ad if it came, else the pending action, so the user is not blocked. */
public class LoadingTimeout implements Runnable {
    public final ActivityGallery gallery;

    public LoadingTimeout(int kind, ActivityGallery gallery) {
        this.gallery = gallery;
    }

    @Override
    public void run() {
        gallery.loadingDialog.dismiss();
        if (gallery.rewardedAd != null) {
            ActivityGallery.showRewardAd(gallery);
        } else {
            // The amount 0 is unused; RewardCallback only runs and clears pendingCallback.
            new RewardCallback(25, gallery).onUserEarnedReward(0);
        }
    }
}
