package com.quanerex.android.instore.data.infrastructure.api

/**
 * Specific exception for HTTP API errors
 */
class ISApiException(
    val code: Int,
    val errorBody: String?,
    cause: Throwable? = null
) : RuntimeException("HTTP $code: $errorBody", cause)
