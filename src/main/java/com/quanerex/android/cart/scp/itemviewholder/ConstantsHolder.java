/*
 * Holds a single int constant, defaultValue, set to 0 once at class loading.
 */
package com.quanerex.android.cart.scp.itemviewholder;

public final class ConstantsHolder {

    public static final int defaultValue;

    static {
        defaultValue = 0;
        // Builds one instance during class initialization; the private constructor blocks any
        // other.
        new ConstantsHolder();
    }

    private ConstantsHolder() {
    }
}
