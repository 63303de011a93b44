package com.quanerex.android.facevalidation.obfuscated.e;

/**
 * Caches the process's elapsed CPU time as an int, refreshed on the first call and then every
 * 5545769 calls.
 */
public class FaceValidationResultCancel {
    public static int cachedCpuTime;
    public static int callCount;

    public static int getCpuTime() {
        if (callCount++ % 5545769 == 0) {
            cachedCpuTime = (int) android.os.Process.getElapsedCpuTime();
        }
        return cachedCpuTime;
    }
}
