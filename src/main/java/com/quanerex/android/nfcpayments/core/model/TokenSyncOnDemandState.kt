package com.quanerex.android.nfcpayments.core.model

/**
 * This enum will represent the result state of a token sync on demand.
 */
enum class TokenSyncOnDemandState {
    /**
     * Only success or failure; no in-progress state is represented here.
     */
    TOKEN_SYNC_STATUS_SUCCESS,
    TOKEN_SYNC_STATUS_FAIL
}
