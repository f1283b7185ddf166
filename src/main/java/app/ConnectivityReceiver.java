/*
 * Passes kind and activity straight to the handlers receiver, adding nothing.
 */
package app;

import android.app.Activity;

public class ConnectivityReceiver extends handlers.ConnectivityReceiver {
    public ConnectivityReceiver(int kind, Activity activity) {
        super(kind, activity);
    }
}
