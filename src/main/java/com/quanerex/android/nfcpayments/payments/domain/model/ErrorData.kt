/*
 * Pairs an error type string with an optional list of actions.
 */
package com.quanerex.android.nfcpayments.payments.domain.model

data class ErrorData(
    val type: String,
    val actions: List<Action2>?
)
