/*
 * Holds the gap between grouped buttons. Zero leaves the gap unspecified, while default reads it
 * from the theme's component spacing.
 */
package com.quanerex.android.andes.components.fabgrouped

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.theme.AndesTheme

internal data class AndesFabGroupedSize(
    val size: Dp = Dp.Unspecified
) {
    companion object {
        val Zero = AndesFabGroupedSize()

        @Composable
        internal fun default() = AndesFabGroupedSize(
            size = AndesTheme.spacing.component.fabGroupedGap
        )
    }
}
