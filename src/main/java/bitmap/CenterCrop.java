package bitmap;

import transform.Transformation;

public class CenterCrop extends com.bumptech.glide.load.resource.bitmap.CenterCrop implements Transformation {
}
