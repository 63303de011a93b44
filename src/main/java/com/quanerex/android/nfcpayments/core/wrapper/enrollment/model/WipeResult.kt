package com.quanerex.android.nfcpayments.core.wrapper.enrollment.model

/**
 * Result of wallet's wipe operation.
 */
internal enum class WipeResult {
    /**
     * Only two outcomes, so a when over this enum needs just both branches.
     */
    SUCCESS,
    FAILURE
}
