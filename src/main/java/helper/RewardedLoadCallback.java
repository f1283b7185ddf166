/*
 * Stores a loaded rewarded ad on the gallery, where LoadingTimeout checks it to choose between the
 * ad and the pending action.
 */
package helper;

import com.google.android.gms.ads.AdLoadCallback;
import com.talvilin.wallpaper.gallery.ActivityGallery;
import rewarded.RewardedAd;

public class RewardedLoadCallback extends AdLoadCallback<RewardedAd> {
    public final ActivityGallery gallery;

    public RewardedLoadCallback(ActivityGallery gallery) {
        this.gallery = gallery;
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        gallery.rewardedAd = ad;
    }
}
