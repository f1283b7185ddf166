/*
 * On dismissal, clears the gallery field that matches its kind, so a used ad is not shown again;
 * any other kind changes nothing.
 */
package helper;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.talvilin.wallpaper.gallery.ActivityGallery;

/** The gallery's shown ad, 0 the rewarded and 1 the interstitial: once closed it is dropped. */
public class AdCallback extends FullScreenContentCallback {
    public final ActivityGallery gallery;
    public final int kind;

    public AdCallback(ActivityGallery gallery, int kind) {
        this.gallery = gallery;
        this.kind = kind;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        switch (kind) {
            case 0:
                gallery.rewardedAd = null;
                break;
            case 1:
                gallery.interstitialAd = null;
                break;
        }
    }
}
