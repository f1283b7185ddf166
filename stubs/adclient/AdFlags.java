// Ads SDK stand-in: the feature flags' values, all false.
package adclient;

import com.google.android.gms.internal.ads.*;
import java.util.Map;

public final class AdFlags {
    public static final AdFlags INSTANCE = new AdFlags();
    public final Map<FlagKey, Boolean> flags = Map.of(FlagKeys.BACKGROUND_LOAD, false);
}
