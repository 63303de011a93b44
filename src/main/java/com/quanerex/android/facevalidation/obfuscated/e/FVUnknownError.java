/*
 * Caches Runtime freeMemory() as an int, read again only when callCount is a multiple of 7086061,
 * the first call included.
 */
package com.quanerex.android.facevalidation.obfuscated.e;

public class FVUnknownError {
    public static int cachedFreeMemory;
    public static int callCount;

    public static int getFreeMemory() {
        if (callCount++ % 7086061 == 0) {
            cachedFreeMemory = (int) Runtime.getRuntime().freeMemory();
        }
        return cachedFreeMemory;
    }
}
