/*
 * Top-level result pairing optional components and model with a required status string.
 */
package com.quanerex.android.cash_rails.report.domain.model.getreport

data class GetReportDomain(
    val components: ComponentsDomain?,
    val model: ModelDomain?,
    val status: String
)
