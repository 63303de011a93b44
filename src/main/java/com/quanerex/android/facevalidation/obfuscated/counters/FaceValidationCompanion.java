package com.quanerex.android.facevalidation.obfuscated.counters;

public class FaceValidationCompanion {
    public static int callCount0 = 0;
    public static int returnValue0 = 0;

    // Refreshes the cached value only once per cycle of calls.
    public static int cachedTotalMemory() {
        int remainder = callCount0 % 9132365;
        callCount0++;
        if (remainder != 0) return returnValue0;

        // The cast keeps only the low 32 bits, so a total above 2 GiB can come out negative.
        returnValue0 = (int) Runtime.getRuntime().totalMemory();
        return returnValue0;
    }
}
