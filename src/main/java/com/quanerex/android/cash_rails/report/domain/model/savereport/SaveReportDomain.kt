package com.quanerex.android.cash_rails.report.domain.model.savereport

/**
 * Save report domain.
 */
data class SaveReportDomain(
    val status: String
)
