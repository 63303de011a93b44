/*
 * Singleton whose static transactionReference is shared across the process and stays null until
 * assigned.
 */
package com.quanerex.android.nfcpayments.core.payment.domain.transaction;

public final class TransactionReferenceHolder {
    public static String transactionReference;
    public static final TransactionReferenceHolder instance = new TransactionReferenceHolder();

    private TransactionReferenceHolder() {
    }
}
