package com.quanerex.android.facevalidation.obfuscated.e;

/**
 * Caches Runtime maxMemory() as an int, refreshed when callCount is a multiple of 8597436,
 * beginning with the first call.
 */
public class FaceValidationResultSuccess {
    public static int cachedMaxMemory;
    public static int callCount;

    public static int getMaxMemory() {
        if (callCount++ % 8597436 == 0) {
            cachedMaxMemory = (int) Runtime.getRuntime().maxMemory();
        }
        return cachedMaxMemory;
    }
}
