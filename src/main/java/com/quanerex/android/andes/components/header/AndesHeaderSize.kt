package com.quanerex.android.andes.components.header

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * The size configurations for AndesHeader.
 *
 * @param iconSize Sets a custom leading Icon Size.
 * @param textSecondRowStyle The second row text style.
 * @param textFirstRowStyle The first row text style.
 * @param paddingStart Sets the padding to start to AndesHeader.
 * @param paddingTop Sets the padding top to AndesHeader.
 * @param paddingEnd Sets the padding to end to AndesHeader.
 * @param paddingBottom Sets the padding bottom to AndesHeader.
 * @param gapSmall Sets the small gap.
 * @param gapMedium Sets the medium gap.
 * @param gapLarge Sets the large gap.
 */
data class AndesHeaderSize(
    val iconSize: Dp = Dp.Unspecified,
    val textSecondRowStyle: AndesTextStyle = AndesTextStyle.Default,
    val textFirstRowStyle: AndesTextStyle = AndesTextStyle.Default,
    val paddingStart: Dp = Dp.Unspecified,
    val paddingTop: Dp = Dp.Unspecified,
    val paddingEnd: Dp = Dp.Unspecified,
    val paddingBottom: Dp = Dp.Unspecified,
    val gapSmall: Dp = Dp.Unspecified,
    val gapMedium: Dp = Dp.Unspecified,
    val gapLarge: Dp = Dp.Unspecified
) {
    /**
     * DEFAULT leaves every Dp Unspecified and both text styles at AndesTextStyle.Default. It needs
     * no composition, unlike default().
     */
    companion object {
        /**
         * default() reads AndesTheme and must be called from composition. gapSmall, gapLarge and
         * paddingTop all take layout.primary. gapMedium and paddingEnd take layout.secondary, and
         * paddingStart and paddingBottom take component padding.
         */
        @Composable
        /**
         * Get the default configuration
         */
        internal fun default() = AndesHeaderSize(
            iconSize = AndesTheme.sizes.icon.medium,
            textSecondRowStyle = AndesTheme.typography.body.small.regular,
            textFirstRowStyle = AndesTheme.typography.body.medium.regular,
            gapSmall = AndesTheme.spacing.layout.primary,
            gapMedium = AndesTheme.spacing.layout.secondary,
            gapLarge = AndesTheme.spacing.layout.primary,
            paddingStart = AndesTheme.spacing.component.padding,
            paddingTop = AndesTheme.spacing.layout.primary,
            paddingEnd = AndesTheme.spacing.layout.secondary,
            paddingBottom = AndesTheme.spacing.component.padding
        )

        /**
         * Configuration with every value left at its default.
         */
        val DEFAULT = AndesHeaderSize()
    }
}
