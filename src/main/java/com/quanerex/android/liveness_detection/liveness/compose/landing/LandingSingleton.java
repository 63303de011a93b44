/*
 * Holds one shared INSTANCE with no state; the private constructor prevents other instances.
 */
package com.quanerex.android.liveness_detection.liveness.compose.landing;

public final class LandingSingleton {
    public static final LandingSingleton INSTANCE = new LandingSingleton();

    private LandingSingleton() {
    }
}
