package com.quanerex.android.facevalidation.obfuscated.e;

import android.os.SystemClock;

/**
 * Caches SystemClock.uptimeMillis() as an int; between refreshes, which come every 5447685 calls
 * starting with the first, callers get the stale value.
 */
public class FaceValidationModelPaths {
    public static int callCount;
    public static int cachedUptimeMillis;

    public static int getUptimeMillis() {
        if (callCount++ % 5447685 == 0) {
            cachedUptimeMillis = (int) SystemClock.uptimeMillis();
        }
        return cachedUptimeMillis;
    }
}
