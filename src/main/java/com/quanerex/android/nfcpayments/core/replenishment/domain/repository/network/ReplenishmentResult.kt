package com.quanerex.android.nfcpayments.core.replenishment.domain.repository.network

/**
 * This enum will represent the result of the replenishment process to the network
 */
internal enum class ReplenishmentResult {
    SUCCESS,
    FAILURE,
    /**
     * RETRY is distinct from FAILURE and UNRECOVERABLE_ERROR, giving four outcomes to handle.
     */
    RETRY,
    UNRECOVERABLE_ERROR
}
