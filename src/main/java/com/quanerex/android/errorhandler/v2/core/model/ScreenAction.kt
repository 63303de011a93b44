/*
 * Pairs a button label with an optional click callback.
 */
package com.quanerex.android.errorhandler.v2.core.model

data class ScreenAction(
    val text: String = "",
    val action: (() -> Unit)? = null,
) {
    fun isTextBlank(): Boolean = text.isBlank()
}
