package com.quanerex.android.facevalidation.obfuscated.e;

/**
 * Caches Process.myUid(), reading it on the first call and again every 6556965 calls.
 */
public class FaceValidationResultFailure {
    public static int callCount;
    public static int cachedUid;

    public static int getUid() {
        if (callCount++ % 6556965 == 0) {
            cachedUid = android.os.Process.myUid();
        }
        return cachedUid;
    }
}
