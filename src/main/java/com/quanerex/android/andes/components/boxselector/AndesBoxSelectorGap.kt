/*
 * Wraps a Dp spacing value. small, medium and large read the theme spacing, so they can only be
 * called from composition. Unspecified stands for no value set, which merging code replaces with a
 * fallback.
 */
package com.quanerex.android.andes.components.boxselector

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.theme.AndesTheme

@JvmInline
value class AndesBoxSelectorGap(val gap: Dp) {
    companion object {
        val Unspecified = AndesBoxSelectorGap(Dp.Unspecified)

        @Composable
        fun small(): AndesBoxSelectorGap = AndesBoxSelectorGap(AndesTheme.spacing.sizes.small)

        @Composable
        fun medium(): AndesBoxSelectorGap = AndesBoxSelectorGap(AndesTheme.spacing.sizes.medium)

        @Composable
        fun large(): AndesBoxSelectorGap = AndesBoxSelectorGap(AndesTheme.spacing.sizes.large)
    }

    /**
     * Unspecified prints its name rather than the Dp inside it.
     */
    override fun toString(): String =
        if (this == Unspecified) "AndesBoxSelectorGap.Unspecified" else "AndesBoxSelectorGap(gap=$gap)"
}
