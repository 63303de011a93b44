/*
 * Caches SystemClock.uptimeMillis() as an int, refreshed when the pre-increment callCount is 0,
 * 6479590, 12959180 and so on.
 */
package com.quanerex.android.facevalidation.obfuscated.e;

import android.os.SystemClock;

public class FaceValidationFlow {
    public static int cachedUptimeMillis;
    public static int callCount;

    public static int getUptimeMillis() {
        if (callCount++ % 6479590 == 0) {
            cachedUptimeMillis = (int) SystemClock.uptimeMillis();
        }
        return cachedUptimeMillis;
    }
}
