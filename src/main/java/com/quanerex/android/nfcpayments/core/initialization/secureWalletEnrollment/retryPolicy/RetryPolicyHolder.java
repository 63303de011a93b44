/*
 * Holds a single shared instance in INSTANCE, and the private constructor stops any other from
 * being made.
 */
package com.quanerex.android.nfcpayments.core.initialization.secureWalletEnrollment.retryPolicy;

public final class RetryPolicyHolder {

    public static final RetryPolicyHolder INSTANCE = new RetryPolicyHolder();

    private RetryPolicyHolder() {
    }
}
