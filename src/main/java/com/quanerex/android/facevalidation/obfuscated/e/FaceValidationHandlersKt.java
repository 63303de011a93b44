package com.quanerex.android.facevalidation.obfuscated.e;

/**
 * Caches the process's elapsed CPU time as an int, read on the first call and once every 5139832
 * calls after.
 */
public class FaceValidationHandlersKt {
    public static int callCount;
    public static int cachedCpuTime;

    public static int getCpuTime() {
        if (callCount++ % 5139832 == 0) {
            cachedCpuTime = (int) android.os.Process.getElapsedCpuTime();
        }
        return cachedCpuTime;
    }
}
