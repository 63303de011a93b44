package com.quanerex.android.facevalidation.obfuscated.counters;

public class FaceValidation {
    public static int callCount0 = 0;
    public static int returnValue0 = 0;

    // Refreshes the cached value only once per cycle of calls.
    public static int cachedProcessId() {
        // Call 0 and every 6183160th call after it re-read the process id. All other calls reuse
        // the cached value.
        int remainder = callCount0 % 6183160;
        callCount0++;
        if (remainder != 0) return returnValue0;

        returnValue0 = android.os.Process.myPid();
        return returnValue0;
    }
}
