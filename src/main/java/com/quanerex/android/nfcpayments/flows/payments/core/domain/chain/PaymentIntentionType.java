/*
 * A payment's intention: debit only, credit only, or DEFAULT.
 */
package com.quanerex.android.nfcpayments.flows.payments.core.domain.chain;

public enum PaymentIntentionType {
    DEBIT_ONLY,
    CREDIT_ONLY,
    DEFAULT
}
