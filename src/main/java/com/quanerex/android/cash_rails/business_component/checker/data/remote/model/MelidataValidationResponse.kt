package com.quanerex.android.cash_rails.business_component.checker.data.remote.model

/**
 * Result of a Melidata validation.
 *
 * [passed] — whether the validation succeeded.
 * [version] — version shown alongside a successful result, when present.
 * [messages] — error descriptions shown when [passed] is not true.
 */
data class MelidataValidationResponse(
    val passed: Boolean?,
    val version: Int?,
    val messages: List<String>?
) {
    /**
     * Builds the string to show to the user after validation.
     */
    val displayMessage: String
        get() = when {
            // With passed true and version 3 this gives "Catalog is valid (v3)"; a null version
            // drops the suffix.
            passed == true -> "Catalog is valid${version?.let { " (v$it)" } ?: ""}"
            // Reached when passed is false or null; messages are shown one per line.
            !messages.isNullOrEmpty() -> messages.joinToString("\n")
            else -> "Invalid — no error messages returned"
        }
}
