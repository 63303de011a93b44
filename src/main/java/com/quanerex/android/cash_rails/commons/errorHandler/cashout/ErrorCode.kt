/*
 * Gives each internal cashout failure point a two-digit string code with gaps (01–03, 10–13,
 * 16–19, 23–28 are unused), so read value rather than the ordinal.
 */
package com.quanerex.android.cash_rails.commons.errorHandler.cashout

/**
 * ErrorCode enum class.
 * is used to handle error codes related to cashout.
 * */
internal enum class ErrorCode(val value: String) {
    SAQUE_PIX_QR_DATA_REQUEST("04"),
    FETCH_SAQUE_PIX_CASHOUT_DATA_QR("05"),
    PIX_CHECK_STATUS("06"),
    FETCH_SAQUE_PIX_REQUEST_CANCEL_QR("07"),
    SAQUE_PIX_CANCEL_QR("08"),
    PIX_CHECK_STATUS_DEEPLINK("09"),
    FETCH_PIX_CALCULATOR_RESPONSE("14"),
    PIX_DATA_CALCULATOR("15"),
    /**
     * Entries from here on flag invalid inputs rather than failed requests.
     */
    EXTERNAL_REFERENCE_INVALID("20"),
    CALCULATOR_AMOUNT_INVALID("21"),
    CALCULATOR_POS_AMOUNT_INVALID("22"),
    CALLBACK_INVALID("29"),
    TRACE_ID_INVALID("30")
}
