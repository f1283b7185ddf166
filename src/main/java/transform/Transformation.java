package transform;

import android.graphics.Bitmap;

public interface Transformation extends com.bumptech.glide.load.Transformation<Bitmap> {
}
