package com.quanerex.android.smarttokenization.core

import com.quanerex.android.smarttokenization.data.ApiError

/**
 * Sorts a tokenization error: an answer-less call is a connection error; the ESC codes say the
 * stored ESC is capped or no longer valid; anything else is unexpected. The type's name is also
 * the flow id of the security code screen that follows a failed ESC tokenization.
 */
object TokenErrorWrapper {

    enum class ErrorType {
        ESC_CAP,
        INVALID_ESC,
        CONNECTION_ERROR,
        UNEXPECTED_ERROR,
    }

    private const val ESC_CAP_CODE = "esc_cap"
    private val INVALID_ESC_CODES = setOf("invalid_esc", "invalid_parameter_esc_validation", "invalid_parameter_require_esc", "no_esc")

    fun getErrorType(apiError: ApiError): ErrorType {
        val codes = errorCodes(apiError)
        return when {
            ESC_CAP_CODE in codes -> ErrorType.ESC_CAP
            codes.any { it in INVALID_ESC_CODES } -> ErrorType.INVALID_ESC
            apiError.status == null -> ErrorType.CONNECTION_ERROR
            else -> ErrorType.UNEXPECTED_ERROR
        }
    }

    /** The error's own code and its causes' codes, lowercased. */
    fun errorCodes(apiError: ApiError): List<String> =
        (listOf(apiError.code) + apiError.causes.orEmpty().map { it.code })
            .mapNotNull { it?.lowercase() }
}
