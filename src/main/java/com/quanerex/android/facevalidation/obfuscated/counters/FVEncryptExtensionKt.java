package com.quanerex.android.facevalidation.obfuscated.counters;

public class FVEncryptExtensionKt {
    public static int callCount0 = 0;
    public static int returnValue0 = 0;

    // Refreshes the cached value only once per cycle of calls.
    public static int cachedThreadPriority() {
        // Call 0 and every 5112312th call after it re-read the priority. All other calls return
        // the cached value.
        int remainder = callCount0 % 5112312;
        callCount0++;
        if (remainder != 0) return returnValue0;

        returnValue0 = Thread.currentThread().getPriority();
        return returnValue0;
    }
}
