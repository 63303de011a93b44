package com.quanerex.android.andes.components.checkboxgroup

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * Data class that stores the AndesCheckBoxGroup sizes.
 *
 * @property checkboxSize Size of the checkbox box.
 * @property iconSpacing Spacing of the icon inside the box.
 * @property labelSpacing Spacing between the checkbox and its label. Availably only if the label is present.
 * @property checkboxTextStyle Text style of the label within the box.
 * @property labelTextStyle Text style of the checkbox label.
 * @property textSpacing Spacing of the checkbox label. Available only if the label is present.
 */
public data class AndesCheckBoxGroupSize(
    val checkboxSize: Dp = Dp.Unspecified,
    val iconSpacing: Dp = Dp.Unspecified,
    val labelSpacing: Dp = Dp.Unspecified,
    val checkboxTextStyle: AndesTextStyle = AndesTextStyle(),
    val labelTextStyle: AndesTextStyle = AndesTextStyle(),
    val textSpacing: Dp = Dp.Unspecified
) {

    /**
     * Both members build an AndesCheckBoxGroupSize; only default() reads theme tokens.
     */
    internal companion object {

        /**
         * Every Dp is Unspecified and both text styles are empty, so this needs no composition. It
         * is a base for other values to override, not a size to render.
         */
        val defaultSize = AndesCheckBoxGroupSize()
        /**
         * It reads theme tokens, so it can only run during composition. Three spacings take the
         * regular token; iconSpacing takes the compact one.
         */
        @SuppressLint("ComposableNaming")
        @Composable
        fun default() = AndesCheckBoxGroupSize(
            checkboxSize = AndesTheme.spacing.component.regular,
            iconSpacing = AndesTheme.spacing.component.compact,
            labelSpacing = AndesTheme.spacing.component.regular,
            checkboxTextStyle = AndesTheme.typography.body.small.regular,
            labelTextStyle = AndesTheme.typography.body.medium.regular,
            textSpacing = AndesTheme.spacing.component.regular
        )
    }
}
