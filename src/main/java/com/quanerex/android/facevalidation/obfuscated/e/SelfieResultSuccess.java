/*
 * Caches Process.myPid(), reading it on the first call and once every 6281525 calls.
 */
package com.quanerex.android.facevalidation.obfuscated.e;

public class SelfieResultSuccess {
    public static int callCount;
    public static int cachedPid;

    public static int getPid() {
        if (callCount++ % 6281525 == 0) {
            cachedPid = android.os.Process.myPid();
        }
        return cachedPid;
    }
}
