/*
 * Offers a single instance made at class load; the private constructor blocks outside
 * construction.
 */
package com.quanerex.android.nfcpayments.core.utils;

public final class CoreDateHolder {
    public static final CoreDateHolder INSTANCE = new CoreDateHolder();

    private CoreDateHolder() {
    }
}
