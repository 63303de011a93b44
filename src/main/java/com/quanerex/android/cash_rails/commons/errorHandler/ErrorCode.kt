/*
 * Maps each named failure to a short string code held in value. Every code is a distinct
 * two-character string, but codes do not follow declaration order: STORE_MAP_EXPERIENCE through
 * STORE_LIST_EXPERIENCE use 50 to 52 and come before GPS_OFF at 06. Some numbers, such as 01 and
 * 03 to 05, have no entry, so ordinal and value never line up and should not be used
 * interchangeably.
 */
package com.quanerex.android.cash_rails.commons.errorHandler

@Suppress("MagicNumber")
internal enum class ErrorCode(val value: String) {
    UNKNOWN_ERROR("00"),
    FETCH_FLOWS_DATA("02"),
    STORE_MAP_EXPERIENCE("50"),
    BRAND_LIST_EXPERIENCE("51"),
    STORE_LIST_EXPERIENCE("52"),
    GPS_OFF("06"),
    USER_RESTRICTION("07"),
    FETCH_INITIAL_RATING_DATA("08"),
    FETCH_DEEPLINK_REPORT("09"),
    FETCH_REPORT_DATA("10"),
    SAVE_REPORT_DATA("11"),
    FETCH_PENDING_TICKETS("12"),
    ERROR_GET_CALCULATOR("13"),
    CASHBACK_LANDING_DATA("14"),
    CASHBACK_CHECK_CASHIN_POLLING("15"),
    CASHBACK_CHECK_INIT_TRANSACTION_POLLING("16"),
    FETCH_RESULT_QR_SCANNER("18"),
    FETCH_PROCESSING("19"),
    CREATE_TICKET("21"),
    FETCH_STORE_DETAIL("25"),
    SHORTCUT_LOAD_ERROR("26"),
    PAN_REVEAL_ERROR("27"),
    GENERIC_ERROR("99")
}
