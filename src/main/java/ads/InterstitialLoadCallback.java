/*
 * Stores a loaded full-screen ad on the gallery as its interstitialAd, where it waits to be shown;
 * the constructor's kind argument is ignored.
 */
package ads;

import com.google.android.gms.ads.AdLoadCallback;
import com.talvilin.wallpaper.gallery.ActivityGallery;
import fullscreen.FullScreenAd;

public class InterstitialLoadCallback extends AdLoadCallback<FullScreenAd> {
    public final ActivityGallery gallery;

    public InterstitialLoadCallback(int kind, ActivityGallery gallery) {
        this.gallery = gallery;
    }

    @Override
    public void onAdLoaded(FullScreenAd ad) {
        gallery.interstitialAd = ad;
    }
}
