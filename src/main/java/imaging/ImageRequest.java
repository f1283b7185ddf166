package imaging;

import android.content.Context;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import effect.ImageTransitionOptions;

public class ImageRequest<T> extends imageload.ImageRequest<T> {
    public ImageRequest(Glide glide, RequestManager manager, Class<T> transcodeClass, Context context) {
        super(glide, manager, transcodeClass, context);
    }

    public ImageRequest<T> loadResource(int resourceId) {
        return (ImageRequest<T>) load(resourceId);
    }

    @Override
    public ImageRequest<T> transition(TransitionOptions<?, ? super T> options) {
        return (ImageRequest<T>) super.transition(options);
    }

    @Override
    public ImageRequest<T> diskCacheStrategy(DiskCacheStrategy strategy) {
        return (ImageRequest<T>) super.diskCacheStrategy(strategy);
    }

    @Override
    public ImageRequest<T> apply(BaseRequestOptions<?> options) {
        return (ImageRequest<T>) super.apply(options);
    }

    @Override
    public ImageRequest<T> centerCrop() {
        return (ImageRequest<T>) super.centerCrop();
    }

    public ImageRequest<T> transitionOptions(ImageTransitionOptions options) {
        return transition((TransitionOptions) options);
    }
}
