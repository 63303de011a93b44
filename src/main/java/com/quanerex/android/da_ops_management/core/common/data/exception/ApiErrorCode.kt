/*
 * Maps each API error kind to a distinct integer, read through `code`; no two constants share a
 * value.
 */
package com.quanerex.android.da_ops_management.core.common.data.exception

internal enum class ApiErrorCode(val code: Int) {
    NO_INTERNET(-1),
    GENERIC_ERROR(99),
    DEEPLINK_ERROR(98),
    LIMITS_MLA_DASHBOARD_ERROR(1),
    LIMITS_MLA_RESET_ERROR(2),
    LIMITS_MLA_UPDATE_ERROR(3),
    LIMITS_MLA_SETUP_ERROR(4)
}
