// Ads SDK stand-in: the background executor.
package com.google.android.gms.internal.ads;

import java.util.concurrent.*;

public final class cr {
    public static final Executor b = Executors.newSingleThreadExecutor();
}
