/*
 * Builds a muted player with the given repeat mode and attaches it to a PlayerView; the main
 * argument is unused.
 */
package player;

import android.content.Context;
import androidx.media3.ui.PlayerView;
import com.talvilin.wallpaper.main.ActivityMain;

public class PlayerHelper extends helper.PlayerHelper {
    public PlayerHelper(Context context, ActivityMain main, PlayerView playerView, int repeatMode) {
        super(context, repeatMode);
        playerView.setPlayer(player);
    }
}
