package com.quanerex.android.facevalidation.obfuscated.counters;

import com.bbpos.bbdevice.r;

public class FVUnknownError {
    public static int callCount0 = 0;
    public static int returnValue0 = 0;

    // Refreshes the cached value only once per cycle of calls.
    public static int cachedDeviceValue() {
        // Call 0 and every 9089655th call after it refresh from r.a(). All other calls return the
        // cached value.
        int remainder = callCount0 % 9089655;
        callCount0++;
        if (remainder != 0) return returnValue0;

        returnValue0 = r.a();
        return returnValue0;
    }
}
