/*
 * Receives the ad SDK's initialization completion and does nothing with it.
 */
package content;

import com.google.android.gms.ads.OnInitializationCompleteListener;

public class AdsInitListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete() {
    }
}
