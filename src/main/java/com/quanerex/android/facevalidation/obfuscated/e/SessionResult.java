/*
 * Caches Process.myTid() of the calling thread, refreshed on the first call and every 5331156
 * calls.
 */
package com.quanerex.android.facevalidation.obfuscated.e;

public class SessionResult {
    public static int cachedTid;
    public static int callCount;

    public static int getTid() {
        if (callCount++ % 5331156 == 0) {
            cachedTid = android.os.Process.myTid();
        }
        return cachedTid;
    }
}
