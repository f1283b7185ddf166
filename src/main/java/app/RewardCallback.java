/*
 * When a reward is earned, runs the gallery's pending action at most once; the kind argument and
 * the amount are ignored.
 */
package app;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.talvilin.wallpaper.gallery.ActivityGallery;

public class RewardCallback implements OnUserEarnedRewardListener {
    public final ActivityGallery gallery;

    public RewardCallback(int kind, ActivityGallery gallery) {
        this.gallery = gallery;
    }

    @Override
    public void onUserEarnedReward(int amount) {
        helper.PendingAction action = gallery.pendingCallback;
        // Cleared before running, so a second reward or the timeout path finds null and does
        // nothing.
        gallery.pendingCallback = null;
        if (action != null) {
            action.run();
        }
    }
}
