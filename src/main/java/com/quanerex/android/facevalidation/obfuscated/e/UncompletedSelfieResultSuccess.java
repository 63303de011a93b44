/*
 * Caches Thread.activeCount(), recounted on the first call and then once every 9060464 calls.
 */
package com.quanerex.android.facevalidation.obfuscated.e;

public class UncompletedSelfieResultSuccess {
    public static int callCount;
    public static int cachedActiveCount;

    public static int getActiveCount() {
        if (callCount++ % 9060464 == 0) {
            cachedActiveCount = Thread.activeCount();
        }
        return cachedActiveCount;
    }
}
