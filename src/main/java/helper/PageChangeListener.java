/*
 * On each page selection, records the position as the gallery's startPosition and then reloads the
 * current image, which runs after the position is set.
 */
package helper;

import androidx.viewpager2.widget.ViewPager2;
import com.talvilin.wallpaper.gallery.ActivityGallery;

public class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final ActivityGallery gallery;

    public PageChangeListener(ActivityGallery gallery) {
        this.gallery = gallery;
    }

    @Override
    public void onPageSelected(int position) {
        gallery.startPosition = position;
        gallery.loadCurrentImage();
    }
}
