/*
 * One option within a QuestionDomain, with id, type, display text and optional accessibility text.
 */
package com.quanerex.android.cash_rails.report.domain.model.getreport

data class OptionDomain(
    val id: String,
    val type: String,
    val optionText: String,
    val accessibilityText: String?
)
