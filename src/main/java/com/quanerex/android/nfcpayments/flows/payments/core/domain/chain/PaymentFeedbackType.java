/*
 * Payment feedback kinds, grouped by DEBIT_ or HYBRID_ prefix and the balance or credit shortfall
 * each constant names.
 */
package com.quanerex.android.nfcpayments.flows.payments.core.domain.chain;

public enum PaymentFeedbackType {
    DEBIT_NOT_CREDIT_AVAILABLE,
    DEBIT_CREDIT_AVAILABLE,
    DEBIT_NO_ENOUGH_BALANCE,
    DEBIT_NO_BALANCE,
    DEBIT_LIMIT_EXCEEDED,
    HYBRID_NO_BALANCE_NO_CREDIT,
    HYBRID_NO_ENOUGH_CREDIT_WITH_AM,
    HYBRID_NO_ENOUGH_AM_WITH_CREDIT
}
