/*
 * Wraps a Dp spacing value as a carousel gap. Composable factories read preset sizes from
 * AndesTheme spacing, and an unspecified constant stands for "no value set".
 */
package com.quanerex.android.andes.components.carousel

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.theme.AndesTheme

@JvmInline
value class AndesCarouselGap internal constructor(internal val gap: Dp) {

    companion object {
        /**
         * Holds Dp.Unspecified, which is NaN-backed. AndesCarouselStyle.map treats a NaN gap as
         * absent and keeps the receiver's gap instead.
         */
        val unspecifiedGap = AndesCarouselGap(Dp.Unspecified)

        /**
         * The **none** gap between items.
         * */
        @Composable
        fun none(): AndesCarouselGap = AndesCarouselGap(AndesTheme.spacing.gap.none)

        /**
         * The **medium** gap between items.
         * */
        @Composable
        fun medium(): AndesCarouselGap = AndesCarouselGap(AndesTheme.spacing.gap.medium)

        /**
         * The **xHuge** gap between items.
         * */
        @Composable
        fun xHuge(): AndesCarouselGap = AndesCarouselGap(AndesTheme.spacing.gap.xHuge)

        /**
         * The **large** gap between items.
         * */
        @Composable
        fun large(): AndesCarouselGap = AndesCarouselGap(AndesTheme.spacing.gap.large)

        /**
         * The **huge** gap between items.
         * */
        @Composable
        fun huge(): AndesCarouselGap = AndesCarouselGap(AndesTheme.spacing.gap.huge)
    }

    /**
     * Prints the unspecified gap by name instead of its raw Dp value.
     */
    override fun toString(): String {
        return if (this == unspecifiedGap) {
            "AndesCarouselGap.Unspecified"
        } else {
            "AndesCarouselGap(gap=$gap)"
        }
    }
}
