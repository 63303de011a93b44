/*
 * One shared instance; the private constructor prevents any other instances.
 */
package com.quanerex.android.credits.merchant.enrollment.utils;

public final class EmptyDefaults {
    public static final EmptyDefaults INSTANCE = new EmptyDefaults();

    private EmptyDefaults() {
    }
}
