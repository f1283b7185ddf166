/*
 * Each engine builds its own looping PlayerHelper when its surface appears, renders the stored
 * video path into that surface and ties playback to visibility; the player is released with the
 * surface. chooserIntent opens the system live-wallpaper picker preselected on this service, which
 * the main and gallery screens start.
 */
package com.talvilin.wallpaper.eiffeltower;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import androidx.media3.common.Player;

import data.AppData;
import helper.PlayerHelper;

/** The live wallpaper: the wallpaper video, muted and looping, paused while not visible. */
public class VideoWallpaperService extends WallpaperService {
    public static Intent chooserIntent(Context context) {
        return new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).putExtra(
                WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(context, VideoWallpaperService.class));
    }

    @Override
    public Engine onCreateEngine() {
        return new VideoEngine();
    }

    public class VideoEngine extends Engine {
        public PlayerHelper playerHelper;

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            // Created per surface, so a recreated surface gets a fresh player.
            playerHelper = new PlayerHelper(VideoWallpaperService.this, Player.REPEAT_MODE_ALL);
            playerHelper.player.setVideoSurfaceHolder(holder);
            playerHelper.setSource(AppData.getVideoPath(VideoWallpaperService.this));
            // Plays only if already visible; otherwise it stays prepared and paused.
            playerHelper.play(isVisible());
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            // Visibility can change before a surface exists or after it is destroyed, when the
            // helper is null.
            if (playerHelper != null) {
                playerHelper.play(visible);
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            // Releases the player; setting null makes onVisibilityChanged skip it from then on.
            playerHelper.release();
            playerHelper = null;
        }
    }
}
