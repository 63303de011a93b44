package com.quanerex.android.facevalidation.obfuscated.counters;

public class FaceValidationResultFailure {
    public static int callCount0 = 0;
    public static int returnValue0 = 0;

    // Refreshes the cached value only once per cycle of calls.
    public static int cachedElapsedCpuTime() {
        int remainder = callCount0 % 6609847;
        callCount0++;
        if (remainder != 0) return returnValue0;

        // The CPU time in milliseconds is a long, and the int cast drops its high bits.
        returnValue0 = (int) android.os.Process.getElapsedCpuTime();
        return returnValue0;
    }
}
