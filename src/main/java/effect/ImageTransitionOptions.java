package effect;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.TransitionOptions;

public class ImageTransitionOptions extends TransitionOptions<ImageTransitionOptions, Drawable> {
}
