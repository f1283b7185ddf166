/*
 * Copies the page index from the result bundle into the gallery's pendingPageIndex, then has the
 * gallery show its overlay with a new PendingAction built on that same gallery, so the index is in
 * place before the overlay appears.
 */
package result;

import android.os.Bundle;
import androidx.fragment.app.FragmentResultListener;
import com.talvilin.wallpaper.gallery.ActivityGallery;
import helper.PendingAction;

/** "ag_rk" (Apply): keeps the page to apply and shows the overlay in front of the rewarded ad. */
public class GalleryResultListener implements FragmentResultListener {
    public final ActivityGallery gallery;

    public GalleryResultListener(ActivityGallery gallery) {
        this.gallery = gallery;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        // A bundle without "gf_kp" gives 0 from getInt, so page 0 would be kept.
        gallery.pendingPageIndex = result.getInt("gf_kp");
        gallery.showOverlay(new PendingAction(gallery));
    }
}
