/*
 * Holds initialValue, a compile-time constant 0 that callers' compiled code inlines.
 */
package com.quanerex.android.da_management.commons;

public final class Constants {
    public static final int initialValue = 0;

    private Constants() {
    }
}
