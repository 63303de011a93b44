/*
 * Describes a feedback screen hierarchy as a fill flag, a color, and minimum and maximum sizes,
 * with two theme-backed presets. As a data class, equality compares all four fields.
 */
package com.quanerex.android.andes.components.feedbackscreen

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpSize
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens

data class FeedbackScreenHierarchy(
    val filled: Boolean = true,
    val color: Color = Color.Unspecified,
    val minSize: DpSize = DpSize.Unspecified,
    val maxSize: DpSize = DpSize.Unspecified
) {

    internal companion object {
        /**
         * Filled, but its color and both sizes are Unspecified, and it can be used outside a
         * composition.
         */
        internal val Default = FeedbackScreenHierarchy()

        /**
         * Filled and colored from CoreTokens. The minimum size reads the large and small inner
         * values, and the maximum size reads the wide ones.
         */
        @Composable
        fun loud(): FeedbackScreenHierarchy = FeedbackScreenHierarchy(
            filled = true,
            color = CoreTokens.accentColor,
            minSize = DpSize(
                width = AndesTheme.sizes.large.inner.value,
                height = AndesTheme.sizes.small.inner.value
            ),
            maxSize = DpSize(
                width = AndesTheme.sizes.large.wide,
                height = AndesTheme.sizes.small.wide
            )
        )

        /**
         * Unfilled, uses the palette primary, and spans the narrow sizes up to the regular ones.
         */
        @Composable
        fun quiet(): FeedbackScreenHierarchy = FeedbackScreenHierarchy(
            filled = false,
            color = AndesTheme.colors.palette.primary,
            minSize = DpSize(
                width = AndesTheme.sizes.large.narrow,
                height = AndesTheme.sizes.small.narrow
            ),
            maxSize = DpSize(
                width = AndesTheme.sizes.large.regular,
                height = AndesTheme.sizes.small.regular
            )
        )
    }
}
