package com.quanerex.android.facevalidation.obfuscated.e;

/**
 * Caches Runtime totalMemory() as an int, refreshed on the first call and every 5007074 calls,
 * otherwise returned unchanged.
 */
public class FaceValidationHandlers {
    public static int cachedTotalMemory;
    public static int callCount;

    public static int getTotalMemory() {
        if (callCount++ % 5007074 == 0) {
            cachedTotalMemory = (int) Runtime.getRuntime().totalMemory();
        }
        return cachedTotalMemory;
    }
}
