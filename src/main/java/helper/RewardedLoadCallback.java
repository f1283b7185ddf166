package helper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.internal.ads.gp;
import com.talvilin.wallpaper.gallery.ActivityGallery;

public class RewardedLoadCallback extends AdLoadCallback<gp> {
    public final ActivityGallery gallery;

    public RewardedLoadCallback(ActivityGallery gallery) {
        this.gallery = gallery;
    }

    @Override
    public void onAdLoaded(gp ad) {
        gallery.rewardedAd = ad;
    }
}
