/*
 * On each broadcast it asks ConnectivityManager for the active network and shows or hides the
 * chosen screen's no-internet layout.
 */
package handlers;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.LinearLayout;
import com.talvilin.wallpaper.gallery.ActivityGallery;
import com.talvilin.wallpaper.main.ActivityMain;

/** Shows the screen's no-internet layout while there is no network: 13 the gallery, 15 the main screen. */
public class ConnectivityReceiver extends BroadcastReceiver {
    public final int kind;
    public final Activity activity;

    public ConnectivityReceiver(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        LinearLayout layout;
        // Kind picks the activity type: any kind but 13 is treated as ActivityMain, and the cast
        // fails if the activity is of another type.
        switch (kind) {
            case 13:
                layout = ((ActivityGallery) activity).noInternetLayout;
                break;
            default:
                layout = ((ActivityMain) activity).noInternetLayout;
                break;
        }
        // Queries the current state rather than reading the intent, so every broadcast triggers a
        // fresh check.
        NetworkInfo network = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        // No active network, or one not connected, shows the layout; a connected one hides it.
        layout.setVisibility(network != null && network.isConnected() ? View.GONE : View.VISIBLE);
    }
}
