package androidx.viewpager2.adapter;

import androidx.viewpager2.widget.ViewPager2;
import com.talvilin.wallpaper.gallery.ActivityGallery;

public class c_2 extends ViewPager2.OnPageChangeCallback {
    public final ActivityGallery gallery;

    public c_2(int kind, ActivityGallery gallery) {
        this.gallery = gallery;
    }

    @Override
    public void onPageSelected(int position) {
        ActivityGallery.sendPageResult(gallery);
    }
}
