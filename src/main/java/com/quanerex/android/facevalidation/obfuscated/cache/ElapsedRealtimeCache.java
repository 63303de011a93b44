package com.quanerex.android.facevalidation.obfuscated.cache;

import android.os.SystemClock;

public class ElapsedRealtimeCache {
    public static int counter = 0;
    public static int cached = 0;

    // Refreshes the cached value on the first call and then on every 8190724th call
    public static int readElapsedRealtime() {
        int i = counter;
        counter++;
        if (i % 8190724 == 0) {
            // Milliseconds since boot cut to int, which wraps after 2^31 ms, about 24.8 days of
            // uptime.
            cached = (int) SystemClock.elapsedRealtime();
        }
        return cached;
    }
}
