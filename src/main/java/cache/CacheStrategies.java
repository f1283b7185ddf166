package cache;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class CacheStrategies {
    public static final DiskCacheStrategy ALL = DiskCacheStrategy.ALL;
    public static final DiskCacheStrategy NONE = DiskCacheStrategy.NONE;
}
