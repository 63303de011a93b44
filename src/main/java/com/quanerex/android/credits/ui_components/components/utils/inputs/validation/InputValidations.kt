/*
 * Validates text input: null, empty or blank text fails, and otherwise an optional pattern must
 * match.
 */
package com.quanerex.android.credits.ui_components.components.utils.inputs.validation

object InputValidations {

    fun isValidInput(text: String?, regex: String?): Boolean {
        return when {
            !isValidText(text) -> false
            else -> isValidRegex(text!!, regex)
        }
    }

    fun isValidText(text: String?): Boolean =
        text != null && text.isNotEmpty() && text.isNotBlank()

    private fun isValidRegex(text: String, regex: String?): Boolean = when {
        // contains accepts a partial match; anchor the pattern with ^ and $ to require the whole
        // text to match.
        regex != null -> text.contains(Regex(regex))
        else -> true
    }
}
