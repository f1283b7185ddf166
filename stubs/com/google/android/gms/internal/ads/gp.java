// Ads SDK stand-in: the rewarded ad; its content callback is c.t.
package com.google.android.gms.internal.ads;

import adrequest.AdRequest;
import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.*;

public class gp {
    public final gp c = this;
    public FullScreenContentCallback t;

    public static void a(Context context, String adUnitId, AdRequest request, AdLoadCallback<gp> callback) {
        AdDispatcher.answer(context, callback, new gp());
    }

    public void b(Activity activity, OnUserEarnedRewardListener listener) {
        AdDispatcher.present(t, () -> listener.onUserEarnedReward(1));
    }
}
