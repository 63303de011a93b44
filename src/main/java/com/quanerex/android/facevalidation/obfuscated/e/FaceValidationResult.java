package com.quanerex.android.facevalidation.obfuscated.e;

/**
 * Caches Thread.activeCount(), recounting only on the first call and then once every 8971043
 * calls.
 */
public class FaceValidationResult {
    public static int callCount;
    public static int cachedActiveCount;

    public static int getActiveCount() {
        if (callCount++ % 8971043 == 0) {
            cachedActiveCount = Thread.activeCount();
        }
        return cachedActiveCount;
    }
}
