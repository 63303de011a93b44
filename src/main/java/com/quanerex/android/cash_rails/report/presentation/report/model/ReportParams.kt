/*
 * Carries place id, report name, operation and store config, all as required, non-null strings.
 */
package com.quanerex.android.cash_rails.report.presentation.report.model

data class ReportParams(
    val placeId: String,
    val reportName: String,
    val operation: String,
    val storeConfig: String
)
