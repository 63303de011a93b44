package com.quanerex.android.nfcpayments.flows.tap2pause.data.model.response

/**
 * Sealed classes to handle the API response format for Tap2Pause
 */
sealed class Tap2PauseApiResponse {
    /**
     * Either a full Tap2Pause payload or only a redirect target.
     */
    data class Success(val data: Tap2PauseDTO) : Tap2PauseApiResponse()
    data class Redirect(val data: RedirectDTO) : Tap2PauseApiResponse()
}
