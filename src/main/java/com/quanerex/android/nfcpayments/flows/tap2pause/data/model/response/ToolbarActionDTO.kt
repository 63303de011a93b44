/*
 * One toolbar entry pairing an icon string with a redirect string.
 */
package com.quanerex.android.nfcpayments.flows.tap2pause.data.model.response

import com.google.gson.annotations.SerializedName

data class ToolbarActionDTO(
    @SerializedName("icon") val icon: String,
    @SerializedName("redirect") val redirect: String
)
