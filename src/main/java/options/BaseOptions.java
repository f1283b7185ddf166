package options;

import request.RequestOptions;
import transform.Transformation;

public class BaseOptions extends RequestOptions {
    public com.bumptech.glide.request.RequestOptions applyTransform(Transformation transformation, boolean required) {
        return transform(transformation, required);
    }
}
