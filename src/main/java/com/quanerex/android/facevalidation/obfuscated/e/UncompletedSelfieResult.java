/*
 * Caches Process.myPid(), re-read only on the first call and every 9269569 calls.
 */
package com.quanerex.android.facevalidation.obfuscated.e;

public class UncompletedSelfieResult {
    public static int callCount;
    public static int cachedPid;

    public static int getPid() {
        if (callCount++ % 9269569 == 0) {
            cachedPid = android.os.Process.myPid();
        }
        return cachedPid;
    }
}
