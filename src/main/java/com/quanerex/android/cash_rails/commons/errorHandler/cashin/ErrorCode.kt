/*
 * Gives each cashin failure point a fixed two-digit string code, "01" to "16" in declaration
 * order; callers should read value rather than the ordinal.
 */
package com.quanerex.android.cash_rails.commons.errorHandler.cashin

/**
 * ErrorCode enum class.
 * is used to handle error codes related to cashin.
 * */
enum class ErrorCode(val value: String) {
    FETCH_HEARTBEAT_SELLER("01"),
    FETCH_HEARTBEAT_MLB_SELLER("02"),
    FETCH_CALCULATOR_SELLER("03"),
    CHECK_REVIEW_AND_CONFIRM_SELLER("04"),
    CREATE_CASHIN_SELLER("05"),
    FETCH_REVIEW_AND_CONFIRM_SELLER("06"),
    CONFIRM_SELLER("07"),
    CONFIGURE_MAP_PAYER("08"),
    FETCH_HEARTBEAT_PAYER("09"),
    FETCH_CHECK_CASHIN_MLB_PAYER("10"),
    FETCH_CHECK_CASHIN_PAYER("11"),
    FETCH_REVIEW_AND_CONFIRM_PAYER("12"),
    FETCH_CREATE_REPORT_PAYER("13"),
    CONFIGURE_REPORT_PAYER("14"),
    /**
     * The last two entries cover a reference id that is null or empty, not a failed fetch or
     * configure step.
     */
    REFERENCE_ID_NULL("15"),
    REFERENCE_ID_EMPTY("16")
}
