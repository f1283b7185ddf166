/*
 * Ends the ad flow by casting itself to the launcher and running its finishTask, so only an
 * ActivityLauncher may implement it.
 */
package ads;

import com.talvilin.wallpaper.launcher.ActivityLauncher;

/** Implemented by the launcher: the ad flow reports its end here. */
public interface AdCallback {
    default void onAdFlowEnd() {
        ((ActivityLauncher) this).finishTask.run();
    }
}
