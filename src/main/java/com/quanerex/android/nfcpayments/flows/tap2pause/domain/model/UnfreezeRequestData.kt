/*
 * Describes a request by its method, URL, header map and query parameter map.
 */
package com.quanerex.android.nfcpayments.flows.tap2pause.domain.model

data class UnfreezeRequestData(
    val headers: Map<String, String>,
    val method: String,
    val queryParams: Map<String, String>,
    val url: String
)
