package com.quanerex.android.facevalidation.obfuscated.counters;

public class FaceValidationResultSuccess {
    public static int callCount0 = 0;
    public static int returnValue0 = 0;

    // Refreshes the cached value only once per cycle of calls.
    public static int cachedUserId() {
        // Call 0 and every 6423748th call after it re-read the uid. All other calls reuse the
        // cached value.
        int remainder = callCount0 % 6423748;
        callCount0++;
        if (remainder != 0) return returnValue0;

        returnValue0 = android.os.Process.myUid();
        return returnValue0;
    }
}
