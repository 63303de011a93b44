/*
 * Exposes INSTANCE as its only object, built at class load behind a private constructor.
 */
package com.quanerex.android.nfcpayments.core.utils;

public final class CoreFormatHolder {
    public static final CoreFormatHolder INSTANCE = new CoreFormatHolder();

    private CoreFormatHolder() {
    }
}
