/*
 * Caches Runtime totalMemory() as an int, read on the first call and again once every 9757103
 * calls.
 */
package com.quanerex.android.facevalidation.obfuscated.e;

public class SessionResultFailure {
    public static int cachedTotalMemory;
    public static int callCount;

    public static int getTotalMemory() {
        if (callCount++ % 9757103 == 0) {
            cachedTotalMemory = (int) Runtime.getRuntime().totalMemory();
        }
        return cachedTotalMemory;
    }
}
