/*
 * Links the splash's app-open ad to LaunchTask: AdLoadCallback fills ad and clears loading,
 * LaunchTask polls those fields and calls show, and the dismiss or failure callback clears the ad
 * and ends the flow through the launcher.
 */
package ads;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.talvilin.wallpaper.launcher.ActivityLauncher;
import openad.OpenAd;

/** Holds the splash's app-open ad and shows it; its end, dismissed or failed, ends the ad flow. */
public class InterstitialLoader extends FullScreenContentCallback {
    public final ActivityLauncher launcher;
    public boolean loading;
    public OpenAd ad;
    /**
     * Guards against LaunchTask calling show a second time while the ad is up.
     */
    public boolean showing;

    public InterstitialLoader(ActivityLauncher launcher) {
        this.launcher = launcher;
    }

    /**
     * Precondition: ad is non-null; LaunchTask checks this before calling.
     */
    public void show() {
        showing = true;
        // Registered before show so the dismissal reaches this object.
        ad.setFullScreenContentCallback(this);
        ad.show(launcher);
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        ad = null;
        showing = false;
        launcher.onAdFlowEnd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(String error) {
        onAdDismissedFullScreenContent();
    }
}
