/*
 * Pairs a button size with the spacing between grouped buttons. It offers a Default with both
 * values unspecified that needs no composition, plus three presets that read their values from the
 * theme.
 */
package com.quanerex.android.andes.components.buttongroup

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.button.AndesButtonSize
import com.quanerex.android.andes.components.theme.AndesTheme

data class AndesButtonGroupSize(
    val buttonSize: AndesButtonSize = AndesButtonSize.Unspecified,
    val spacing: Dp = Dp.Unspecified,
) {
    companion object {
        /**
         * Both fields are unspecified, so this can be built outside composition.
         */
        val Default = AndesButtonGroupSize()

        @Composable
        internal fun default() = large()

        /**
         * Each preset reads AndesTheme, so it must be called from a composable.
         */
        @Composable
        fun large() = AndesButtonGroupSize(
            buttonSize = AndesButtonSize.large(),
            spacing = AndesTheme.spacing.scale.large)

        @Composable
        fun medium() = AndesButtonGroupSize(
                buttonSize = AndesButtonSize.medium(),
                spacing = AndesTheme.spacing.scale.medium)

        @Composable
        fun small() = AndesButtonGroupSize(
                buttonSize = AndesButtonSize.small(),
                spacing = AndesTheme.spacing.scale.small)
    }
}
