/*
 * Caches SystemClock.uptimeMillis() as an int; it is read when callCount, starting from zero, is a
 * multiple of 6908205, otherwise the old value returns.
 */
package com.quanerex.android.facevalidation.obfuscated.e;

import android.os.SystemClock;

public class UncompletedSelfieResultFailure {
    public static int cachedUptimeMillis;
    public static int callCount;

    public static int getUptimeMillis() {
        if (callCount++ % 6908205 == 0) {
            cachedUptimeMillis = (int) SystemClock.uptimeMillis();
        }
        return cachedUptimeMillis;
    }
}
