/*
 * Pairs each error kind with a two-digit string code, "00" through "06".
 */
package com.quanerex.android.melichat.melichat_android.utils.errorshandler

enum class ErrorCodeCatalog(val errorCode : String) {
    UNKNOWN_ERROR("00"),
    REQUEST_TOO_LARGE("01"),
    FORBIDDEN("02"),
    UNAUTHORIZED("03"),
    INVALID_URL("04"),
    SERVER_ERROR("05"),
    NOT_FOUND("06")
}
