/*
 * Exposes one shared instance and blocks any others; it declares nothing else.
 */
package com.quanerex.android.liveness_detection.liveness.utils;

public final class InstanceHolder {
    public static final InstanceHolder instance = new InstanceHolder();

    private InstanceHolder() {
    }
}
