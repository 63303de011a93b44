/*
 * Exposes a single INSTANCE built at class load; its private constructor blocks other instances.
 */
package com.quanerex.android.nfcpayments.core.wrapper;

public final class CdcvmDataHolder {
    public static final CdcvmDataHolder INSTANCE = new CdcvmDataHolder();

    private CdcvmDataHolder() {
    }
}
