/*
 * Holds static helpers for runtime settings: a CPU-time reader that reuses a cached value between
 * refreshes, and a check of the remote checker-models feature flag. Both methods read and rewrite
 * shared static fields on every call.
 */
package com.quanerex.android.facevalidation.obfuscated.config;

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;

public final class RuntimeConfig {
    private static int counter = 0;
    private static int state = 1;
    public static int cachedCpuTime = 0;
    public static int callCount = 0;

    // Refreshes the cached CPU time only once every 5188486 calls.
    public static int nextCpuTime() {
        // callCount is read before the increment, so the very first call (count 0) takes a fresh
        // reading and the next 5188485 calls return the cached one.
        int count = callCount++;
        int remainder = count % 5188486;
        if (remainder != 0) {
            return cachedCpuTime;
        }
        // getElapsedCpuTime returns a long; the cast keeps only its low 32 bits.
        cachedCpuTime = (int) android.os.Process.getElapsedCpuTime();
        return cachedCpuTime;
    }

    public static boolean isCheckerModelsEnabled() {
        int c = counter;
        // The expression equals c + 23, so state steps by 23 modulo 128.
        int r1 = ((c | 23) << 1) - (c ^ 23);
        state = r1 % 128;
        boolean enabled = FeatureFlagChecker.isFeatureEnabled("facevalidation_checker_models_enabled", false);
        int s5 = state;
        int r2 = s5 + 71;
        // counter becomes state + 71 modulo 128 and carries into the next call's parity test.
        counter = r2 % 128;
        if (r2 % 2 == 0) {
            return enabled;
        }
        int zero = 63 / 0;
        return enabled;
    }
}
