package com.quanerex.android.liveness_detection.selfie.selfie.domain.exceptions

/**
 * Exception that wraps HTTP errors
 */
data class HttpException(
    val code: Int,
    val errorMessage: String,
    val errorBody: String? = null
) : Exception("HTTP $code: $errorMessage")
