package com.quanerex.android.ccapcommons.network.model

/**
 * Only statusCode may be null; every other field must be supplied.
 */
internal data class NetworkTrackData(
    val requestId: String,
    val api: String,
    val type: String,
    val statusCode: String?,
    val path: String,
)
