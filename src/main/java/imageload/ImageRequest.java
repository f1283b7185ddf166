package imageload;

import android.content.Context;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.BaseRequestOptions;

public class ImageRequest<T> extends RequestBuilder<T> {
    public ImageRequest(Glide glide, RequestManager manager, Class<T> transcodeClass, Context context) {
        super(glide, manager, transcodeClass, context);
    }

    @Override
    public ImageRequest<T> apply(BaseRequestOptions<?> options) {
        return (ImageRequest<T>) super.apply(options);
    }
}
