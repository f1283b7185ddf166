package imageload;

import android.content.Context;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.Glide;

public class ImageRequests {
    public final Context context;

    public ImageRequests(Context context) {
        this.context = context;
    }

    public imaging.ImageRequest<Drawable> asDrawable() {
        return new imaging.ImageRequest<>(Glide.get(context), Glide.with(context), Drawable.class, context);
    }

    public imaging.ImageRequest<Drawable> load(String path) {
        return (imaging.ImageRequest<Drawable>) asDrawable().load(path);
    }
}
