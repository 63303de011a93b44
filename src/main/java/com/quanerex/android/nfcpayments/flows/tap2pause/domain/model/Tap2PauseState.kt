/*
 * Holds the same two outcomes as the response, plus an error with a code and message.
 */
package com.quanerex.android.nfcpayments.flows.tap2pause.domain.model

sealed class Tap2PauseState {
    data class Success(val data: Tap2PauseData) : Tap2PauseState()

    data class Redirect(val deeplink: String) : Tap2PauseState()

    data class Error(val code: String, val message: String) : Tap2PauseState()
}
