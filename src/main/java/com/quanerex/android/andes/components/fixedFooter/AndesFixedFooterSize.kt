/*
 * Holds the fixed footer's spacing, border and shadow measurements, each defaulting to an
 * unspecified value so that a caller can set only the ones it needs. There are two presets.
 * DEFAULT is built without composition and leaves every value unspecified. default() reads theme
 * tokens, so it must be called from a composable. It sends the edge padding token to the four
 * outer spacings, the gap token to the four spacing tiers, and the low bottom shadow tokens to the
 * shadow fields.
 */
package com.quanerex.android.andes.components.fixedFooter

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * Represents the size and spacing measurements for the fixed footer component.
 */
data class AndesFixedFooterSize(
    val topSpacing: Dp = Dp.Unspecified,
    val bottomSpacing: Dp = Dp.Unspecified,
    val startSpacing: Dp = Dp.Unspecified,
    val endSpacing: Dp = Dp.Unspecified,
    val smallSpacing: Dp = Dp.Unspecified,
    val mediumSpacing: Dp = Dp.Unspecified,
    val largeSpacing: Dp = Dp.Unspecified,
    val extraLargeSpacing: Dp = Dp.Unspecified,
    val borderWidth: Dp = Dp.Unspecified,
    val shadowElevation: Dp = Dp.Unspecified,
    val shadowBlurRadius: Dp = Dp.Unspecified,
    val shadowOffset: DpOffset = DpOffset.Unspecified
) {
    companion object {
        /**
         * Because every field is unspecified, this value never overrides anything when it is
         * passed as the other side of AndesFixedFooterStyle.map.
         */
        val DEFAULT = AndesFixedFooterSize()

        /**
         * Gets the default size configuration for fixed footer from theme tokens.
         */
        @Composable
        fun default() = AndesFixedFooterSize(
            topSpacing = AndesTheme.spacing.padding.edge,
            bottomSpacing = AndesTheme.spacing.padding.edge,
            startSpacing = AndesTheme.spacing.padding.edge,
            endSpacing = AndesTheme.spacing.padding.edge,
            smallSpacing = AndesTheme.spacing.padding.gap,
            mediumSpacing = AndesTheme.spacing.padding.gap,
            largeSpacing = AndesTheme.spacing.padding.gap,
            extraLargeSpacing = AndesTheme.spacing.padding.gap,
            borderWidth = AndesTheme.spacing.border.state,
            shadowElevation = AndesTheme.shadow.low.bottom.blur.value,
            shadowBlurRadius = AndesTheme.shadow.low.bottom.blur.value,
            shadowOffset = AndesTheme.shadow.low.bottom.offset
        )
    }
}
