package com.quanerex.android.nfcpayments.flows.tap2pause.data.model

/**
 * Represents the result of a Tap2Pause operation.
 */
sealed class Tap2PauseResult {
    /**
     * The payload is untyped and may be null.
     */
    data class Success(val data: Any?) : Tap2PauseResult()
    /**
     * Carries "GENERIC_ERROR" unless a message is given.
     */
    data class Error(val message: String = "GENERIC_ERROR") : Tap2PauseResult()
}
