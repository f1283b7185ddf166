/*
 * Holds nothing: the constructor ignores its context and keeps no state.
 */
package app;

import android.content.Context;

public class NetworkMonitor {
    public NetworkMonitor(Context context) {
    }
}
