package transform;

import android.graphics.Bitmap;

public class MultiTransformation extends com.bumptech.glide.load.MultiTransformation<Bitmap> implements Transformation {
    public MultiTransformation(Transformation[] transformations) {
        super(transformations);
    }
}
