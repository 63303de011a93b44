package com.quanerex.android.errorhandler.v2.core.model

/**
 * Data class representing a snack bar action.
 */
data class SnackBarAction(
    val text: String = "",
    val action: (() -> Unit)? = null
) {
    /**
     * True for the default empty text and for whitespace-only text.
     */
    fun isTextBlank(): Boolean = text.isBlank()
}
