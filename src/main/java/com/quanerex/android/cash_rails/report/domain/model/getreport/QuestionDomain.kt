/*
 * A question with required id and text, plus nullable accessibility text and OptionDomain list.
 */
package com.quanerex.android.cash_rails.report.domain.model.getreport

data class QuestionDomain(
    val id: String,
    val accessibilityText: String?,
    val questionText: String,
    val options: List<OptionDomain>?
)
