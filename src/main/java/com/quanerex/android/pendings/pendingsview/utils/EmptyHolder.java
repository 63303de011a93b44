/*
 * Provides a single shared instance and allows no other instances or state.
 */
package com.quanerex.android.pendings.pendingsview.utils;

public final class EmptyHolder {
    public static final EmptyHolder INSTANCE = new EmptyHolder();

    private EmptyHolder() {
    }
}
