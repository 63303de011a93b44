package com.quanerex.android.facevalidation.obfuscated.e;

/**
 * Caches Process.myUid(), re-reading it on the first call and every 8863617 calls.
 */
public class NdkBundle {
    public static int cachedUid;
    public static int callCount;

    public static int getUid() {
        if (callCount++ % 8863617 == 0) {
            cachedUid = android.os.Process.myUid();
        }
        return cachedUid;
    }
}
