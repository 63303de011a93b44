package com.quanerex.android.facevalidation.obfuscated.e;

import android.os.SystemClock;

/**
 * Caches SystemClock.elapsedRealtime() as an int, refreshed when callCount, starting at zero, is a
 * multiple of 7996205, so the first call reads it.
 */
public class FaceValidationProcess {
    public static int cachedElapsedRealtime;
    public static int callCount;


    public static int getElapsedRealtime() {
        if (callCount++ % 7996205 == 0) {
            cachedElapsedRealtime = (int) SystemClock.elapsedRealtime();
        }
        return cachedElapsedRealtime;
    }
}
