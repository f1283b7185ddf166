package transition;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public final class TransitionFactory {
    public static DrawableTransitionOptions crossFade(int durationMs) {
        return DrawableTransitionOptions.withCrossFade(durationMs);
    }
}
