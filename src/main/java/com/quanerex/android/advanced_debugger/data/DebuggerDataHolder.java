/*
 * Exposes one eagerly created, stateless shared instance, and the private constructor stops any
 * others from being made.
 */
package com.quanerex.android.advanced_debugger.data;

public final class DebuggerDataHolder {
    public static final DebuggerDataHolder instance = new DebuggerDataHolder();

    private DebuggerDataHolder() {
    }
}
