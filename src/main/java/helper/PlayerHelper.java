/*
 * Wraps an ExoPlayer that is always muted; the first constructor serves the wallpaper service and
 * subclasses, the second the splash, where it plays the bundled video on a surface and tells the
 * launcher once playback is first ready.
 */
package helper;

import android.content.Context;
import android.view.SurfaceView;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import com.talvilin.wallpaper.launcher.ActivityLauncher;
import prefs.Prefs;

/** Plays muted; on the splash, the default video looping, fading the content in when ready. */
public class PlayerHelper implements Player.Listener {
    public final ExoPlayer player;
    public ActivityLauncher launcher;

    public PlayerHelper(Context context, int repeatMode) {
        player = new ExoPlayer.Builder(context).build();
        player.setVolume(0f);
        player.setRepeatMode(repeatMode);
        player.addListener(this);
    }

    /**
     * Chains to the base constructor for mute and repeat, and sets launcher before setSource so
     * the ready callback can find it.
     */
    public PlayerHelper(Context context, ActivityLauncher launcher, SurfaceView surface) {
        this(context, Player.REPEAT_MODE_ALL);
        this.launcher = launcher;
        player.setVideoSurfaceView(surface);
        setSource(Prefs.getDefaultImagePath(context));
        play(true);
    }

    public void setSource(String path) {
        player.setMediaItem(MediaItem.fromUri(path));
        // prepare follows every new item, so calling setSource alone is enough to load it.
        player.prepare();
    }

    public void play(boolean playWhenReady) {
        // Only toggles play-when-ready; the prepared item and its position are kept.
        player.setPlayWhenReady(playWhenReady);
    }

    public void release() {
        player.release();
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        // launcher is nulled after the first ready, so fadeInLayout runs once even if STATE_READY
        // is reached again.
        if (state == Player.STATE_READY && launcher != null) {
            ActivityLauncher.fadeInLayout(launcher);
            launcher = null;
        }
    }
}
