/*
 * A response either carries the screen data or only a deeplink to redirect to.
 */
package com.quanerex.android.nfcpayments.flows.tap2pause.domain.model

sealed class Tap2PauseResponse {
    data class Success(val data: Tap2PauseData) : Tap2PauseResponse()

    data class Redirect(val deeplink: String) : Tap2PauseResponse()
}
