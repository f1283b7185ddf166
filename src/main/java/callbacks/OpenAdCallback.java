/*
 * Stores a loaded app-open ad on the main screen, where ClickHandler shows it; a failed load
 * resets openAdRequested. The kind argument is ignored.
 */
package callbacks;

import com.google.android.gms.ads.AdLoadCallback;
import com.talvilin.wallpaper.main.ActivityMain;
import openad.OpenAd;

public class OpenAdCallback extends AdLoadCallback<OpenAd> {
    public final ActivityMain main;

    public OpenAdCallback(int kind, ActivityMain main) {
        this.main = main;
    }

    @Override
    public void onAdLoaded(OpenAd ad) {
        main.openAd = ad;
    }

    @Override
    public void onAdFailedToLoad(String error) {
        main.openAdRequested = false;
    }
}
