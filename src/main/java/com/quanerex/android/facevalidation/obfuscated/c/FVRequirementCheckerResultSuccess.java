/*
 * Serves the time since boot, in milliseconds, from a static cache. A static call counter decides
 * when the cache is reloaded from SystemClock.
 */
package com.quanerex.android.facevalidation.obfuscated.c;

import android.os.SystemClock;

public class FVRequirementCheckerResultSuccess {

    public static int cachedElapsedRealtime;
    public static int elapsedCounter;

    // Refreshes the cached uptime only once every 9027085 calls.
    public static int getElapsedRealtime() {
        int i = cachedElapsedRealtime;
        int i2 = elapsedCounter;
        elapsedCounter = i2 + 1;
        // The counter starts at zero and is read before its increment, so the first call reloads.
        if (i2 % 9027085 != 0) {
            return i;
        }
        int elapsed = (int) SystemClock.elapsedRealtime();
        cachedElapsedRealtime = elapsed;
        return elapsed;
    }
}
