// Ads SDK stand-in: the banner: once loaded it shows a plain placeholder.
package com.google.android.gms.ads;

import adrequest.AdRequest;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    /**
     * Ignores the request and shows a fixed label, even offline; the SDK fetches a real ad.
     */
    public void loadAd(AdRequest request) {
        AdDispatcher.MAIN.post(() -> {
            setBackgroundColor(0xFFDDDDDD);
            setTextColor(0xFF333333);
            setText("Ad");
        });
    }
}
