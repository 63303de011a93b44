/*
 * Pairs each report error case with a screen name and an error type value, both plain strings.
 */
package com.quanerex.android.cash_rails.report.presentation.composables.components

enum class ReportErrorType(val screenName: String, val errorTypeValue: String) {
    INVALID_VALUES("ReportInvalidValues", "invalid_values"),
    GET_REPORT("ReportGet", "get_report"),
    SAVE_REPORT("ReportSave", "save_report")
}
