/*
 * Bundles the leading, center and trailing gaps with the two center-control icon button sizes.
 * defaultSize leaves every field unspecified and can be built outside composition. default() fills
 * the fields from AndesTheme and small icon button sizes, so it must run inside a composable.
 */
package com.quanerex.android.andes.components.carousel

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.button.iconbutton.AndesIconButtonSize
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * Gaps and center control sizes of an AndesCarousel.
 */
data class AndesCarouselSize(
    val leadingGap: Dp = Dp.Unspecified,
    val centerGap: Dp = Dp.Unspecified,
    val trailingGap: Dp = Dp.Unspecified,
    val leadingCenterControlSize: AndesIconButtonSize = AndesIconButtonSize.Unspecified,
    val trailingCenterControlSize: AndesIconButtonSize = AndesIconButtonSize.Unspecified
) {

    companion object {
        /**
         * Serves as the style's fallback size. Every Dp field is NaN, so merging over it lets any
         * specified value win.
         */
        val defaultSize = AndesCarouselSize()

        @Composable
        fun default(): AndesCarouselSize {
            return AndesCarouselSize(
                leadingGap = AndesTheme.spacing.gap.small,
                centerGap = AndesTheme.spacing.gap.medium,
                trailingGap = AndesTheme.spacing.gap.small,
                leadingCenterControlSize = AndesIconButtonSize.small(),
                trailingCenterControlSize = AndesIconButtonSize.small()
            )
        }
    }
}
