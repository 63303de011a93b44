/*
 * Caches SystemClock.elapsedRealtime() as an int, reading it on the first call and then once every
 * 8307408 calls.
 */
package com.quanerex.android.facevalidation.obfuscated.e;

import android.os.SystemClock;

public class FVCameraError {
    public static int cachedElapsedRealtime;
    public static int callCount;

    public static int getElapsedRealtime() {
        if (callCount++ % 8307408 == 0) {
            cachedElapsedRealtime = (int) SystemClock.elapsedRealtime();
        }
        return cachedElapsedRealtime;
    }
}
