/*
 * Supplies endless back-and-forth property animations for views (pulse, wobble, fade) through one
 * shared builder, plus the app's private SharedPreferences file named after the package. The
 * animators are returned unstarted, so callers must start them and cancel them.
 */
package util;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

public final class UiUtils {
    public static ObjectAnimator createScaleAnimator(View view) {
        return repeat(view, 800L, PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.1f));
    }

    public static ObjectAnimator createRotateAnimator(View view) {
        return repeat(view, 400L, PropertyValuesHolder.ofFloat(View.ROTATION, -10f, 10f));
    }

    public static ObjectAnimator createFadeAnimator(View view) {
        return repeat(view, 1200L, PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0.6f));
    }

    /**
     * REVERSE together with INFINITE makes each cycle run from the first value to the last and
     * back; for example, the scale goes from 1 to 1.1 in 800 ms and back to 1 in another 800 ms.
     */
    private static ObjectAnimator repeat(View view, long durationMs, PropertyValuesHolder... values) {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, values);
        animator.setDuration(durationMs);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        return animator;
    }

    /**
     * Every context of this app gets the same file, because the file name is the package name.
     */
    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }
}
