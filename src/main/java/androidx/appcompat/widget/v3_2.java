package androidx.appcompat.widget;

import android.content.Context;

public class v3_2 {
    public v3_2(Context context) {
    }
}
