/*
 * Holds a single instance created eagerly; the private constructor prevents any other.
 */
package com.quanerex.android.wallet.home.utils;

public final class UtilsHolder {
    public static final UtilsHolder INSTANCE = new UtilsHolder();

    private UtilsHolder() {
    }
}
