/*
 * Caches Runtime freeMemory() as an int, refreshed when callCount is a multiple of 7808590,
 * including zero.
 */
package com.quanerex.android.facevalidation.obfuscated.e;

public class SelfieResultRetry {
    public static int cachedFreeMemory;
    public static int callCount;

    public static int getFreeMemory() {
        if (callCount++ % 7808590 == 0) {
            cachedFreeMemory = (int) Runtime.getRuntime().freeMemory();
        }
        return cachedFreeMemory;
    }
}
