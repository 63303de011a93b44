package com.quanerex.android.transfers_components.http_signature.domain

/**
 * Data class representing the request data to be sent for HTTP signature generation.
 */
data class HttpSignatureRequest(
    val url: String,
    val method: String,
    val headers: Map<String, String>,
    val dsAlias: String? = null,
    val dsDeviceId: String? = null,
    val dsPlatformId: String? = null
)
