/*
 * On each page selection, has the gallery send its page result; the kind argument and the position
 * are unused here.
 */
package helper;

import androidx.viewpager2.widget.ViewPager2;
import com.talvilin.wallpaper.gallery.ActivityGallery;

public class PageResultCallback extends ViewPager2.OnPageChangeCallback {
    public final ActivityGallery gallery;

    public PageResultCallback(int kind, ActivityGallery gallery) {
        this.gallery = gallery;
    }

    @Override
    public void onPageSelected(int position) {
        ActivityGallery.sendPageResult(gallery);
    }
}
