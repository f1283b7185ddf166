package bitmap;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

public final class DownsampleStrategies {
    public static final Option<Long> FRAME_TIME = VideoDecoder.TARGET_FRAME;
}
