/*
 * Drives the splash through runnables posted on the launcher's delayHandler: kind 0 ticks the
 * progress bar and then hands off to retryTask, kind 1 waits for the ad and hands off to
 * finishTask when none comes, and kind 2 opens the main screen. The ad's own end reaches
 * finishTask through onAdFlowEnd, and every kind stops once delayHandler is null.
 */
package launch;

import android.content.Intent;

import com.talvilin.wallpaper.launcher.ActivityLauncher;
import com.talvilin.wallpaper.main.ActivityMain;

import ads.InterstitialLoader;

/**
 * 0 advances the bar by 5 every 50 ms up to 100; 1 shows the held ad, or waits up to 5 s while one
 * loads; 2 ends the ad flow and opens the main screen once.
 */
public class LaunchTask implements Runnable {
    public final ActivityLauncher launcher;
    public final int kind;
    public int waits;

    public LaunchTask(ActivityLauncher launcher, int kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public void run() {
        ActivityLauncher a = launcher;
        // A null handler ends the chain, since nothing further is posted.
        if (a.delayHandler == null) {
            return;
        }
        switch (kind) {
            case 0:
                // Capped at 100: from 0, twenty ticks of 50 ms reach it, about one second.
                a.loadProgress = Math.min(100, a.loadProgress + 5);
                a.progressBar.setProgress(a.loadProgress);
                if (a.loadProgress < 100) {
                    a.delayHandler.postDelayed(this, 50L);
                } else {
                    a.loadingDone = true;
                    // Resets the wait count so the ad wait starts fresh.
                    a.retryTask.waits = 0;
                    a.delayHandler.post(a.retryTask);
                }
                break;
            case 1:
                InterstitialLoader loader = a.interstitialLoader;
                if (loader != null && loader.ad != null) {
                    // When the ad is already showing nothing is reposted; its dismissal ends the
                    // flow.
                    if (!loader.showing) {
                        loader.show();
                    }
                } else if (loader != null && loader.loading && waits++ < 100) {
                    a.delayHandler.postDelayed(this, 50L);
                } else {
                    // No loader, a finished load with no ad, or the timeout all end the flow.
                    a.delayHandler.post(a.finishTask);
                }
                break;
            case 2:
                a.adFlowDone = true;
                // launchedMain opens the main screen once even if finishTask runs twice, e.g. from
                // the timeout and from an ad callback.
                if (!a.launchedMain && !a.isFinishing()) {
                    a.launchedMain = true;
                    a.startActivity(new Intent(a, ActivityMain.class));
                    a.finish();
                }
                break;
        }
    }
}
