/*
 * Shifts each page sideways by offset times its position: the centred page does not move, and with
 * offset 100 a page at position 1 moves 100 px left.
 */
package pager;

import android.view.View;
import androidx.viewpager2.widget.ViewPager2;

public class PagerTransformer implements ViewPager2.PageTransformer {
    public final float offset;

    public PagerTransformer(float offset) {
        this.offset = offset;
    }

    @Override
    public void transformPage(View page, float position) {
        page.setTranslationX(-offset * position);
    }
}
