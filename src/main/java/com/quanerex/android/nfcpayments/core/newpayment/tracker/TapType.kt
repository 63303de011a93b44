package com.quanerex.android.nfcpayments.core.newpayment.tracker

/**
 * This enum will represent the first or the second tap of the payment process
 */
internal enum class TapType {
    /**
     * Distinguishes the first and second tap of the same payment process.
     */
    FIRST_TAP,
    SECOND_TAP
}
