/*
 * Exposes one shared instance through INSTANCE, with a private constructor blocking further
 * instances.
 */
package com.quanerex.android.nfcpayments.core.initialization.secureWalletEnrollment.timePolicy;

public final class TimePolicyHolder {

    public static final TimePolicyHolder INSTANCE = new TimePolicyHolder();

    private TimePolicyHolder() {
    }
}
