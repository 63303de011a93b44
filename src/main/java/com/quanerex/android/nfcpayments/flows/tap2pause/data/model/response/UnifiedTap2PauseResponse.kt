/*
 * Models the unified type-plus-data envelope; its companion constants are the only type values
 * parseApiResponse accepts, compared case-sensitively.
 */
package com.quanerex.android.nfcpayments.flows.tap2pause.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Unified response model for Tap2Pause API
 */
internal data class UnifiedTap2PauseResponse(
    @SerializedName("type") val type: String,
    @SerializedName("data") val data: Any
) {
    companion object {
        const val TYPE_UNPAUSE = "UNPAUSE"
        const val TYPE_REDIRECT = "REDIRECT"
    }
}
