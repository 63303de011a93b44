/*
 * Holds the two text decorations a text link uses. default() sets them to no decoration and
 * underline, while the constructor leaves both null.
 */
package com.quanerex.android.andes.components.textlink

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextDecoration

data class TextlinkDecorationConfig(
    val baseDecoration: TextDecoration? = null,
    val underlineDecoration: TextDecoration? = null,
) {
    companion object {
        private val defaultConfig = TextlinkDecorationConfig()
        @Composable
        fun default() = TextlinkDecorationConfig(
            baseDecoration = TextDecoration.None,
            underlineDecoration = TextDecoration.Underline
        )
    }
}
