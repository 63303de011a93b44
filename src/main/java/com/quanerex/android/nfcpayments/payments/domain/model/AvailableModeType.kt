/*
 * Pairs each available mode with its lowercase string value.
 */
package com.quanerex.android.nfcpayments.payments.domain.model

internal enum class AvailableModeType(val value: String) {
    BOTH("both"),
    DEBIT("debit");

    companion object
}
