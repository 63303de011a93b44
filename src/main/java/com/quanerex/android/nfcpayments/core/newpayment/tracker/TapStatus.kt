package com.quanerex.android.nfcpayments.core.newpayment.tracker

/**
 * This enum will represent the status of the current tap process
 */
internal enum class TapStatus {
    /**
     * Outcome of a single tap; only success or failure, no pending state.
     */
    SUCCESS,
    FAILURE
}
