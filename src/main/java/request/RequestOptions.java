package request;

import transform.Transformation;

public class RequestOptions extends com.bumptech.glide.request.RequestOptions {
    public com.bumptech.glide.request.RequestOptions transform(Transformation transformation, boolean required) {
        return required ? transform(transformation) : optionalTransform(transformation);
    }
}
