/*
 * Serves an int from a static cache, recomputed by a call with a fixed argument whenever the call
 * counter allows.
 */
package com.quanerex.android.facevalidation.obfuscated.c;

import com.datadog.android.a;

public class FVRequirementsChecker {

    public static int cachedValue;
    public static int counter;

    // Recomputes the cached value only once every 7830096 calls.
    public static int getCachedValue() {
        int i = cachedValue;
        int i2 = counter;
        counter = i2 + 1;
        // The counter starts at zero, so the very first call recomputes.
        if (i2 % 7830096 != 0) {
            return i;
        }
        int value = a.b(1832540564);
        cachedValue = value;
        return value;
    }
}
