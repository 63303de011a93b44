/*
 * Holds the background, text and border colors of a group header; default() reads them from
 * AndesTheme, so it must run inside a composition.
 */
package com.quanerex.android.andes.components.menu.groupheader

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.theme.AndesTheme

internal data class AndesGroupHeaderColor(
    val backgroundColor: Color = Color.Unspecified,
    val textColor: Color = Color.Unspecified,
    val borderColor: Color = Color.Unspecified
) {

    companion object {

        /**
         * Every color here is Color.Unspecified, which the style merge treats as unset.
         */
        val DEFAULT = AndesGroupHeaderColor()

        @Composable
        internal fun default() = AndesGroupHeaderColor(
            backgroundColor = AndesTheme.colors.background.surface,
            textColor = AndesTheme.colors.text.primary,
            borderColor = AndesTheme.colors.border.default
        )
    }
}
