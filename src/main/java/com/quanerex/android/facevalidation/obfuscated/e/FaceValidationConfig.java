/*
 * Caches Runtime totalMemory() as an int; the read happens on the first call and again every
 * 5923473 calls.
 */
package com.quanerex.android.facevalidation.obfuscated.e;

public class FaceValidationConfig {
    public static int cachedTotalMemory;
    public static int callCount;

    public static int getTotalMemory() {
        if (callCount++ % 5923473 == 0) {
            cachedTotalMemory = (int) Runtime.getRuntime().totalMemory();
        }
        return cachedTotalMemory;
    }
}
