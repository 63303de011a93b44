/*
 * Text field settings: placeholder and error message are required, accessibility text is optional.
 */
package com.quanerex.android.cash_rails.report.domain.model.getreport

data class TextFieldDomain(
    val placeholder: String,
    val messageError: String,
    val accessibilityText: String?
)
