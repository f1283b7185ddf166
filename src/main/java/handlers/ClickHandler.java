/*
 * Serves two buttons on the main screen, and for kind 5 also listens to the ad it shows: the
 * chooser opens after the ad closes, or at once when none is held. Dismissal and show failure take
 * the same path, so the chooser opens either way.
 */
package handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.talvilin.wallpaper.eiffeltower.R;
import com.talvilin.wallpaper.eiffeltower.VideoWallpaperService;
import com.talvilin.wallpaper.main.ActivityMain;

/** 5: the held open ad, if any, then the live-wallpaper chooser; 6: the maker's apps in the store. */
public class ClickHandler extends FullScreenContentCallback implements View.OnClickListener {
    public final int kind;
    public final ActivityMain main;

    public ClickHandler(int kind, ActivityMain main) {
        this.kind = kind;
        this.main = main;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 5:
                if (main.openAd != null) {
                    // Set before show so this object receives the dismissal.
                    main.openAd.setFullScreenContentCallback(this);
                    main.openAd.show(main);
                } else {
                    main.startActivity(VideoWallpaperService.chooserIntent(main));
                }
                break;
            case 6:
                // The store link comes from a string resource.
                main.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(main.getString(R.string.more_apps_url))));
                break;
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The ad is used once: both fields are cleared so it is not shown again.
        main.openAd = null;
        main.openAdRequested = false;
        main.startActivity(VideoWallpaperService.chooserIntent(main));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(String error) {
        // A failed show is treated as a dismissal.
        onAdDismissedFullScreenContent();
    }
}
