/*
 * Holds one shared instance; the private constructor prevents creating others.
 */
package com.quanerex.android.instore.core.utils;

public final class InstanceHolder {
    public static final InstanceHolder INSTANCE = new InstanceHolder();

    private InstanceHolder() {
        //Nothing to do here.
    }
}
