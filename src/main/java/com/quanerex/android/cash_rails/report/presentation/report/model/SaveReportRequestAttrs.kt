/*
 * Gathers report, question, chosen option and store values for a save request; every field may be
 * null.
 */
package com.quanerex.android.cash_rails.report.presentation.report.model

data class SaveReportRequestAttrs(
    val reportName: String?,
    val questionId: String?,
    val optionId: String?,
    val optionText: String?,
    val storeId: String?,
    val storeConfig: String?
)
