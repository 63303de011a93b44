/*
 * Wraps a nullable question list, so callers must handle null separately from empty.
 */
package com.quanerex.android.cash_rails.report.domain.model.getreport

data class ModelDomain(
    val questions: List<QuestionDomain>?
)
