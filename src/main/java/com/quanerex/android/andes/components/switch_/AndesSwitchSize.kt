/*
 * Holds the dimension set for the switch and builds the themed default from the current AndesTheme
 * tokens. Every dimension field starts as Unspecified, which AndesSwitchStyle.map reads as unset,
 * keeping the base value instead. default() must run inside a composition because it reads the
 * theme.
 */
package com.quanerex.android.andes.components.switch_

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.theme.coretokens.CoreDimensionTokens

/**
 * Set of size parameters for [AndesSwitch]
 */
data class AndesSwitchSize(
    val textStyle: AndesTextStyle = AndesTextStyle(),
    val trackHeight: Dp = Dp.Unspecified,
    val thumbSize: Dp = Dp.Unspecified,
    val thumbPadding: Dp = Dp.Unspecified,
    val thumbOffset: Dp = Dp.Unspecified,
    val trackRadius: Dp = Dp.Unspecified,
    val thumbRadius: Dp = Dp.Unspecified,
    val iconSize: Dp = Dp.Unspecified,
    val borderWidth: Dp = Dp.Unspecified,
    val spacing: Dp = Dp.Unspecified,
    val trackSize: DpSize = DpSize.Unspecified,
) {
    companion object {

        /**
         * All-Unspecified instance. AndesSwitchStyle.map compares an incoming size against it and
         * skips the whole size merge when they are equal.
         */
        internal val DEFAULT = AndesSwitchSize()

        @Suppress("MagicNumber")
        @Composable
        internal fun default(): AndesSwitchSize {
            val textStyle = AndesTheme.typography.body.medium.regular
            val spacing = AndesTheme.spacing.layout.large
            val borderRadius = AndesTheme.borders.width.thin
            val borderWidth = AndesTheme.borders.width.thin
            val thumbPadding = AndesTheme.shadow.low.bottom.spread.value
            val thumbRadius = AndesTheme.sizes.width.medium
            // Scaled from the theme's medium width: a 16dp width gives 16 × 1.75 = 28dp.
            val thumbSize = thumbRadius * 1.75f
            val thumbOffset = CoreDimensionTokens.iconSize
            val iconSize = AndesTheme.spacing.component.small
            val trackSpacing = AndesTheme.spacing.component.medium
            val trackSize = DpSize(AndesTheme.sizes.height.large, AndesTheme.sizes.height.small)
            return AndesSwitchSize(
                textStyle = textStyle,
                trackHeight = spacing,
                thumbSize = borderRadius,
                thumbPadding = borderWidth,
                thumbOffset = thumbPadding,
                trackRadius = thumbRadius,
                thumbRadius = thumbSize,
                iconSize = thumbOffset,
                borderWidth = iconSize,
                spacing = trackSpacing,
                trackSize = trackSize,
            )
        }
    }
}
