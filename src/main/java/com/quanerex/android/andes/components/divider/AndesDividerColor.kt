/*
 * Wraps a divider color whose unspecified default lets a style merge tell it apart from a set
 * color.
 */
package com.quanerex.android.andes.components.divider

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.theme.AndesTheme

data class AndesDividerColor(val value: Color = Color.Unspecified) {
    companion object {
        /**
         * Reads the current theme, so it only runs during composition.
         */
        @Composable
        internal fun default(): AndesDividerColor = AndesDividerColor(
            value = AndesTheme.colors.flagged.value
        )
    }
}
