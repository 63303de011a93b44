/*
 * Names the congrats outcomes, success and the error cases, and each one holds its string form in
 * value.
 */
package com.quanerex.android.nfcpayments.flows.paymentCongrats.domain

enum class PaymentCongratsType(val value: String) {
    INSUFFICENT_MONEY("insufficent_,money"),
    SUCCESS("success"),
    UNKNOWN("unknown"),
    BLOCKED_PIN("blocked_pin"),
    CONNECTION_ERROR("connection_error"),
    INVALID_PIN("invalid_pin"),
    CREDIT_SELECTION_ERROR("credit_selection_error"),
    GENERIC_ERROR("generic_error")
}
