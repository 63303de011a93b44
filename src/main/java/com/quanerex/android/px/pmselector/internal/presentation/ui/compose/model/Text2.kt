/*
 * Holds display text with optional color and style strings, both null by default.
 */
package com.quanerex.android.px.pmselector.internal.presentation.ui.compose.model

data class Text2(
    val text: String,
    val color: String? = null,
    val style: String? = null,
) {
    override fun toString(): String = "Text(text=$text, color=$color, style=$style)"
}
