// Ads SDK stand-in: the background executor.
package com.google.android.gms.internal.ads;

import java.util.concurrent.*;

public final class AdExecutors {
    public static final Executor BACKGROUND = Executors.newSingleThreadExecutor();
}
