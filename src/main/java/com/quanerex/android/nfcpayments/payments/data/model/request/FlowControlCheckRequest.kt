/*
 * Describes a JSON payload whose Gson field names are set by annotation; it carries user and site
 * ids and a BuyerQrModel context, and phase and flow fall back to fixed strings when the caller
 * omits them.
 */
package com.quanerex.android.nfcpayments.payments.data.model.request

import com.google.gson.annotations.SerializedName

data class FlowControlCheckRequest(
    @SerializedName("user_id") val userId: String,
    @SerializedName("site_id") val siteId: String,
    @SerializedName("phase") val phase: String = "transfer_hub",
    @SerializedName("flow") val flow: String = "flow_block",
    @SerializedName("context") val context: BuyerQrModel
)
