package com.quanerex.android.nfcpayments.flows.tap2pause.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Redirect payload of a Tap2Pause response.
 */
data class RedirectDTO(
    @SerializedName("redirect") val redirect: String
)
