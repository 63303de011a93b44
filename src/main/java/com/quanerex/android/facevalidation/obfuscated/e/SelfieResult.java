package com.quanerex.android.facevalidation.obfuscated.e;

/**
 * Caches Runtime totalMemory() as an int, read on the first call and then every 6017237 calls
 * thereafter.
 */
public class SelfieResult {
    public static int cachedTotalMemory;
    public static int callCount;

    public static int getTotalMemory() {
        if (callCount++ % 6017237 == 0) {
            cachedTotalMemory = (int) Runtime.getRuntime().totalMemory();
        }
        return cachedTotalMemory;
    }
}
