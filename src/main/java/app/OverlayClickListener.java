/*
 * A tap on the gallery's overlay hides it and shows the rewarded ad; the kind argument is ignored.
 */
package app;

import android.view.View;
import com.talvilin.wallpaper.gallery.ActivityGallery;

public class OverlayClickListener implements View.OnClickListener {
    public final ActivityGallery gallery;

    public OverlayClickListener(int kind, ActivityGallery gallery) {
        this.gallery = gallery;
    }

    @Override
    public void onClick(View view) {
        // INVISIBLE hides the overlay but keeps its layout space.
        gallery.overlayLayout.setVisibility(View.INVISIBLE);
        ActivityGallery.showRewardAd(gallery);
    }
}
