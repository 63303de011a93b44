/*
 * Stateless singleton; the private constructor makes instance the only object.
 */
package com.quanerex.android.nfcpayments.core.payment.domain.transaction;

public final class TransactionHolder {
    public static final TransactionHolder instance = new TransactionHolder();

    private TransactionHolder() {
    }
}
