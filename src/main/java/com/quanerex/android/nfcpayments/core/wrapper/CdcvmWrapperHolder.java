/*
 * Holds one shared INSTANCE created at class load behind a private constructor.
 */
package com.quanerex.android.nfcpayments.core.wrapper;

public final class CdcvmWrapperHolder {
    public static final CdcvmWrapperHolder INSTANCE = new CdcvmWrapperHolder();

    private CdcvmWrapperHolder() {
    }
}
