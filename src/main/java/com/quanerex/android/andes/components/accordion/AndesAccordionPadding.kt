/*
 * Holds accordion insets as four separate Dp sides. Dp.Unspecified marks a side as not set; its
 * value is NaN, which merge tests with isNaN. A padding from merge starts from this padding and
 * replaces each side that the other padding does set. The companion provides an all-unspecified
 * instance and composable presets that put one AndesTheme spacing value on all four sides. The
 * presets read the theme, so they can only be called during composition.
 */
package com.quanerex.android.andes.components.accordion

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * This is a plain class rather than a data class, so the equality below is written by hand over
 * the four sides.
 */
@Suppress("UndocumentedPublicClass", "UndocumentedPublicProperty")
class AndesAccordionPadding(
    val start: Dp = Dp.Unspecified,
    val top: Dp = Dp.Unspecified,
    val end: Dp = Dp.Unspecified,
    val bottom: Dp = Dp.Unspecified,
) {
    // Takes each side from [other] unless it is unspecified there.
    @Suppress("CascadingCallWrapping")
    fun merge(other: AndesAccordionPadding): AndesAccordionPadding = AndesAccordionPadding(
        start = if (other.start.value.isNaN()) start else other.start,
        top = if (other.top.value.isNaN()) top else other.top,
        end = if (other.end.value.isNaN()) end else other.end,
        bottom = if (other.bottom.value.isNaN()) bottom else other.bottom
    )

    /**
     * Two paddings are equal when all four sides compare equal as Dp. For example, two small()
     * results taken from the same theme are equal even though they are separate instances.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesAccordionPadding) return false

        if (start != other.start) return false
        if (top != other.top) return false
        if (end != other.end) return false
        if (bottom != other.bottom) return false

        return true
    }

    /**
     * The hash is built from the same four Dp values that equals compares, so equal paddings
     * always hash alike.
     */
    override fun hashCode(): Int {
        var result = start.hashCode()
        result = 31 * result + top.hashCode()
        result += end.hashCode()
        result += bottom.hashCode()
        return result
    }

    companion object {

        /** The same as [unspecified]. */
        @get:JvmName("getUnspecifiedSynonym")
        val Unspecified: AndesAccordionPadding get() = unspecified

        /**
         * Every side is Dp.Unspecified. Passing this padding to merge returns a padding with the
         * receiver's sides unchanged. For example, a receiver with start 8.dp keeps start at 8.dp.
         */
        val unspecified = AndesAccordionPadding()

        /**
         * Uses the theme's base.none spacing rather than the padding scale, which gives an
         * explicit value. Unlike unspecified, merging this padding in overrides every side.
         */
        @Composable
        fun none(): AndesAccordionPadding =
            AndesAccordionPadding(
                start = AndesTheme.spacing.base.none,
                top = AndesTheme.spacing.base.none,
                end = AndesTheme.spacing.base.none,
                bottom = AndesTheme.spacing.base.none,
            )

        /**
         * Puts the theme's small padding on all four sides.
         */
        @Composable
        fun small(): AndesAccordionPadding =
            AndesAccordionPadding(
                start = AndesTheme.spacing.padding.small,
                top = AndesTheme.spacing.padding.small,
                end = AndesTheme.spacing.padding.small,
                bottom = AndesTheme.spacing.padding.small,
            )

        /**
         * Puts the theme's medium padding on all four sides.
         */
        @Composable
        fun medium(): AndesAccordionPadding =
            AndesAccordionPadding(
                start = AndesTheme.spacing.padding.medium,
                top = AndesTheme.spacing.padding.medium,
                end = AndesTheme.spacing.padding.medium,
                bottom = AndesTheme.spacing.padding.medium,
            )

        /**
         * Puts the theme's large padding on all four sides.
         */
        @Composable
        fun large(): AndesAccordionPadding =
            AndesAccordionPadding(
                start = AndesTheme.spacing.padding.large,
                top = AndesTheme.spacing.padding.large,
                end = AndesTheme.spacing.padding.large,
                bottom = AndesTheme.spacing.padding.large,
            )
    }
}
