package bitmap;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

import transform.Transformation;

/** Rounds the corners by a radius in pixels, through Glide's rounding (its RoundedCorners is final). */
public class RoundedCorners extends BitmapTransformation implements Transformation {
    public final int radius;

    public RoundedCorners(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest digest) {
        digest.update(("bitmap.RoundedCorners" + radius).getBytes());
    }
}
