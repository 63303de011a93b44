/*
 * Lists the error categories, each pairing a lowercase snake_case type string with a two-digit
 * code. The codes run from 00 to 11 in declaration order, and each type string is its constant's
 * name in lowercase.
 */
package com.quanerex.android.security_two_fa.faceauth.preloading.application.exception

/**
 * The code is declared nullable, yet every entry below supplies one, so reading code from any of
 * these constants gives a non-null string.
 */
internal enum class FaceAuthPreloadingExceptionCode(
    val type: String,
    val code: String?
) {
    UNKNOWN(
        type = "unknown",
        code = "00"
    ),
    UNHANDLED_SERVER_ERROR(
        type = "unhandled_server_error",
        code = "01"
    ),
    NO_TRANSACTIONAL_ID(
        type = "no_transactional_id",
        code = "02"
    ),
    NO_MSL_TRANSACTION_ID(
        type = "no_msl_transaction_id",
        code = "03"
    ),
    NO_POL_TRANSACTION_ID(
        type = "no_pol_transaction_id",
        code = "04"
    ),
    NETWORK(
        type = "network",
        code = "05"
    ),
    BAD_REQUEST(
        type = "bad_request",
        code = "06"
    ),
    RESOURCE_NOT_FOUND(
        type = "resource_not_found",
        code = "07"
    ),
    CONFLICT(
        type = "conflict",
        code = "08"
    ),
    RATE_LIMIT_SERVER_ERROR(
        type = "rate_limit_server_error",
        code = "09"
    ),
    INTERNAL_SERVER_ERROR_ON_CREATE(
        type = "internal_server_error_on_create",
        code = "10"
    ),
    INVALID_CALLBACK_URL(
        type = "invalid_callback_url",
        code = "11"
    )
}
