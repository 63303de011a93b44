/*
 * Single-instance holder of three fixed name strings in the static names array; the private
 * constructor keeps INSTANCE the only object.
 */
package com.quanerex.android.liveness_detection.liveness.utils;

public final class FaceTecClassNames {
    public static final FaceTecClassNames INSTANCE = new FaceTecClassNames();
    public static final String[] names = {"facetec", "FaceTecSessionActivity", "dalvik.system.InMemoryDexClassLoader"};

    private FaceTecClassNames() {
    }
}
