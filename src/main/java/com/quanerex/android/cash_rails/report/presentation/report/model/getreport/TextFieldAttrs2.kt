/*
 * Immutable attributes for a text field: a placeholder, an error message and an accessibility text
 * that may be null, with a hand-written string form.
 */
package com.quanerex.android.cash_rails.report.presentation.report.model.getreport

data class TextFieldAttrs2(
    val placeholder: String,
    val messageError: String,
    val accessibilityText: String?
) {
    override fun toString(): String =
        "TextFieldAttrs(placeholder=$placeholder, messageError=$messageError, accessibilityText=$accessibilityText)"
}
