package com.quanerex.android.facevalidation.obfuscated.cache;

public class FreeMemoryCache {
    public static int counter = 0;
    public static int cached = 0;

    // Refreshes the cached value on the first call and then on every 9679033rd call
    public static int getFreeMemory() {
        int i = counter;
        counter++;
        if (i % 9679033 == 0) {
            // The cast keeps only the low 32 bits of the byte count, so large heaps wrap.
            cached = (int) Runtime.getRuntime().freeMemory();
        }
        return cached;
    }
}
