/*
 * Presentation model of a fetched report: a required status plus optional components and
 * questions.
 */
package com.quanerex.android.cash_rails.report.presentation.report.model.getreport

data class GetReportAttrs(
    val status: String,
    val components: ComponentsAttrs?,
    val questions: List<QuestionAttrs>?
)
