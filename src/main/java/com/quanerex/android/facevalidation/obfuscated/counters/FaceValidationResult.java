package com.quanerex.android.facevalidation.obfuscated.counters;

public class FaceValidationResult {
    public static int callCount0 = 0;
    public static int returnValue0 = 0;

    // Refreshes the cached value only once per cycle of calls.
    public static int cachedResultMemory() {
        int remainder = callCount0 % 9505962;
        callCount0++;
        if (remainder != 0) return returnValue0;

        // Refreshes on call 0 and every 9505962th call. The int cast can make totals above 2 GiB
        // negative.
        returnValue0 = (int) Runtime.getRuntime().totalMemory();
        return returnValue0;
    }
}
