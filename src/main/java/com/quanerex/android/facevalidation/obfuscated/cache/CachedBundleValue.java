package com.quanerex.android.facevalidation.obfuscated.cache;

import com.bbpos.bbdevice.Y2;

/**
 * Keeps one value per process and refreshes it only on a fixed call schedule, so values between
 * refreshes are stale.
 */
public class CachedBundleValue {
    public static int counter = 0;
    public static int cached = 0;

    // Refreshes the cached value on the first call and then on every 7727545th call
    public static int getValue() {
        int i = counter;
        counter++;
        // Index 0 always refreshes, so the first call reads Y2.b instead of returning 0.
        if (i % 7727545 == 0) {
            cached = Y2.b(321763772);
        }
        return cached;
    }
}
