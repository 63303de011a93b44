/*
 * One answer option of a question; only accessibilityText may be null.
 */
package com.quanerex.android.cash_rails.report.presentation.report.model.getreport

data class OptionAttrs(
    val id: String,
    val type: String,
    val optionText: String,
    val accessibilityText: String?
)
