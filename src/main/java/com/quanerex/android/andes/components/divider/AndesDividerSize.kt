/*
 * Wraps a divider thickness whose unspecified default lets a style merge fall back to another
 * size.
 */
package com.quanerex.android.andes.components.divider

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.theme.AndesTheme

data class AndesDividerSize(val value: Dp = Dp.Unspecified) {
    companion object {
        /**
         * Composable because it reads a border value from the current theme.
         */
        @Composable
        internal fun default(): AndesDividerSize = AndesDividerSize(
            value = AndesTheme.borders.endColor.hierarchy
        )
    }
}
