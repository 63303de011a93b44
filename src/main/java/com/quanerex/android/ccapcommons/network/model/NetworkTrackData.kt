package com.quanerex.android.ccapcommons.network.model

/**
 * Only statusCode may be null; every other field must be supplied.
 */
data class NetworkTrackData(
    val requestId: String,
    val api: String,
    val type: String,
    val statusCode: String?,
    val path: String,
) {
    /**
     * The event data of a networking track: one entry per field, a null statusCode kept as null.
     */
    fun toMap(): Map<String, Any?> = mapOf(
        "request_id" to requestId,
        "api" to api,
        "type" to type,
        "status_code" to statusCode,
        "path" to path,
    )
}
