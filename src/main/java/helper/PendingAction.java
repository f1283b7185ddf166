/*
 * Held as the gallery's pendingCallback and run once a reward is earned or the loading wait ends;
 * afterwards it sets showAdOnResume.
 */
package helper;

import android.app.WallpaperManager;
import android.graphics.BitmapFactory;
import com.talvilin.wallpaper.eiffeltower.VideoWallpaperService;
import com.talvilin.wallpaper.gallery.ActivityGallery;
import java.io.IOException;
import prefs.Prefs;
import util.AppUtils;

/** Applies the wallpaper at pendingPageIndex: the video through the chooser, an image directly. */
public class PendingAction implements Runnable {
    public final ActivityGallery gallery;

    public PendingAction(ActivityGallery gallery) {
        this.gallery = gallery;
    }

    @Override
    public void run() {
        // pendingPageIndex must be a valid index into imageList.
        String item = (String) gallery.imageList.get(gallery.pendingPageIndex);
        // The bundled video is recognized by the same resource URI Prefs builds, and goes through
        // the chooser.
        if (item.equals(Prefs.getDefaultImagePath(gallery))) {
            gallery.startActivity(VideoWallpaperService.chooserIntent(gallery));
        } else {
            try {
                WallpaperManager.getInstance(gallery).setBitmap(BitmapFactory.decodeFile(AppUtils.getItemPath(gallery, item)));
            } catch (IOException e) {
                // A failure is only printed; showAdOnResume is still set below.
                e.printStackTrace();
            }
        }
        // Set on both branches, after the chooser starts or the bitmap is applied.
        gallery.showAdOnResume = true;
    }
}
