/*
 * Provides a single shared instance and allows no other instances or state.
 */
package com.quanerex.android.pendingscontainer;

public final class ContainerHolder {
    public static final ContainerHolder INSTANCE = new ContainerHolder();

    private ContainerHolder() {
    }
}
