/*
 * Holds one shared INSTANCE; the private constructor keeps other classes from making more.
 */
package com.quanerex.android.nfcpayments.core.utils;

public final class CoreUtilsHolder {
    public static final CoreUtilsHolder INSTANCE = new CoreUtilsHolder();

    private CoreUtilsHolder() {
    }
}
