// Ads SDK stand-in: the SDK's initializer.
package initialization;

import android.content.Context;
import com.google.android.gms.ads.*;

public class AdsInitializer {
    private static final AdsInitializer INSTANCE = new AdsInitializer();

    public static AdsInitializer getInstance() {
        return INSTANCE;
    }

    /**
     * Starts nothing and only calls the listener back, unlike the SDK's start-up.
     */
    public void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            AdDispatcher.MAIN.post(listener::onInitializationComplete);
        }
    }
}
