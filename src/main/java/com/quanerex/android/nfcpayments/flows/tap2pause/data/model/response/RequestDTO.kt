/*
 * Describes an HTTP request carried in a Tap2Pause payload; method and url are required, while
 * headers and query parameters may be null.
 */
package com.quanerex.android.nfcpayments.flows.tap2pause.data.model.response

import com.google.gson.annotations.SerializedName

data class UnfreezeRequestDTO(
    @SerializedName("headers")
    val headers: Map<String, String>?,
    @SerializedName("method")
    val method: String,
    @SerializedName("queryParams")
    val queryParams: Map<String, String>?,
    @SerializedName("url")
    val url: String
)
