/*
 * Creates its single INSTANCE at class load and hides the constructor from other classes.
 */
package com.quanerex.android.nfcpayments.core.utils;

public final class CoreValueHolder {
    public static final CoreValueHolder INSTANCE = new CoreValueHolder();

    private CoreValueHolder() {
    }
}
