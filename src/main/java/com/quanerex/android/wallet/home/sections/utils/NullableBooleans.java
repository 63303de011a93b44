/*
 * Turns a nullable Boolean into a plain boolean, with null treated as false.
 */
package com.quanerex.android.wallet.home.sections.utils;

public final class NullableBooleans {
    public static final NullableBooleans instance = new NullableBooleans();

    private NullableBooleans() {
    }

    /**
     * For example, null and FALSE both give false; only TRUE gives true.
     */
    public static boolean unboxOrFalse(Boolean description) {
        return description != null ? description.booleanValue() : false;
    }
}
