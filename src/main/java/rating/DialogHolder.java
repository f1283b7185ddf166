/*
 * Builds the rating dialog's content and handles its two buttons; dialog is set from outside, and
 * while it is null a click still saves the choice but dismisses nothing. CancelHandler sends
 * cancels here as Later.
 */
package rating;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import com.talvilin.wallpaper.eiffeltower.R;
import com.talvilin.wallpaper.main.ActivityMain;
import util.UiUtils;
import util.WallpaperUtils;

/** The rating dialog: "Rate" opens the store page and asks no more; "Later" asks again tomorrow. */
public class DialogHolder implements View.OnClickListener {
    public final ActivityMain main;
    public final View contentView;
    public Dialog dialog;

    public DialogHolder(ActivityMain main) {
        this.main = main;
        // Inflated with no parent, so it can be placed in a dialog later.
        contentView = LayoutInflater.from(main).inflate(R.layout.dialog_rating, null);
        contentView.findViewById(R.id.dialog_rating_rate).setOnClickListener(this);
        contentView.findViewById(R.id.dialog_rating_later).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Both choices go through one editor, written with apply, which saves asynchronously.
        SharedPreferences.Editor editor = UiUtils.getPrefs(main).edit();
        if (view.getId() == R.id.dialog_rating_rate) {
            main.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + main.getPackageName())));
            // Stores false under v1_rs after opening the store listing for this package.
            editor.putBoolean("v1_rs", false);
        } else {
            // Any view other than Rate, including the one CancelHandler passes, saves the current
            // day number under v1_rlds.
            editor.putInt("v1_rlds", WallpaperUtils.getDayNumber(main));
        }
        editor.apply();
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
