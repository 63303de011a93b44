/*
 * Immutable data holder carrying one status string, compared by value as a data class.
 */
package com.quanerex.android.cash_rails.report.presentation.report.model.savereport

data class SaveReportAttrs(
    val status: String
)
