/*
 * A report question whose accessibilityText and options list may be null.
 */
package com.quanerex.android.cash_rails.report.presentation.report.model.getreport

data class QuestionAttrs(
    val id: String,
    val accessibilityText: String?,
    val questionText: String,
    val options: List<OptionAttrs>?
)
