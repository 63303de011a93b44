/*
 * Back and help toolbar actions; either may be null when absent.
 */
package com.quanerex.android.nfcpayments.flows.tap2pause.data.model.response

import com.google.gson.annotations.SerializedName

data class ToolbarDTO(
    @SerializedName("back") val back: ToolbarActionDTO?,
    @SerializedName("help") val help: ToolbarActionDTO?
)
