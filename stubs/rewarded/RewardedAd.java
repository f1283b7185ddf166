// Ads SDK stand-in: the rewarded ad.
package rewarded;

import adrequest.AdRequest;
import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.*;

public class RewardedAd {
    public FullScreenContentCallback fullScreenContentCallback;

    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback<RewardedAd> callback) {
        AdDispatcher.answer(context, callback, new RewardedAd());
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        // Grants 1 without showing anything; the SDK rewards only an ad that was watched.
        AdDispatcher.present(fullScreenContentCallback, () -> listener.onUserEarnedReward(1));
    }
}
