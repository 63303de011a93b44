package com.quanerex.android.andes.components.progressIndicator

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * Every color defaults to Color.Unspecified. The companion schemes fill all twelve from
 * AndesTheme.colors and differ only in secondaryColor.
 */
@Immutable
/**
 * Color for the progress indicators.
 *
 * @property primaryColor primary color of the indicator
 * @property secondaryColor secondary color of the indicator
 * @property tertiaryColor tertiary color of the indicator
 * @property segmentColor segment color of the indicator
 * @property borderColor border color of the indicator
 * @property indicatorColor indicator color of the indicator
 * @property gradientStartColor gradient start color of the indicator
 * @property gradientEndColor gradient end color of the indicator
 * @property disabledColor disabled state color of the indicator
 * @property highlightColor highlight color of the indicator
 * @property overlayColor overlay color of the indicator
 * @property shadowColor shadow color of the indicator
 */
class AndesProgressIndicatorColor(
    val primaryColor: Color = Color.Unspecified,
    val secondaryColor: Color = Color.Unspecified,
    val tertiaryColor: Color = Color.Unspecified,
    val segmentColor: Color = Color.Unspecified,
    val borderColor: Color = Color.Unspecified,
    val indicatorColor: Color = Color.Unspecified,
    val gradientStartColor: Color = Color.Unspecified,
    val gradientEndColor: Color = Color.Unspecified,
    val disabledColor: Color = Color.Unspecified,
    val highlightColor: Color = Color.Unspecified,
    val overlayColor: Color = Color.Unspecified,
    val shadowColor: Color = Color.Unspecified,
) {

    /**
     * Equality covers all twelve colors. Because hashCode reads only a subset of these same
     * fields, equal instances always get equal hashes, while instances that differ only in the
     * last six share one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesProgressIndicatorColor) return false
        if (primaryColor != other.primaryColor) return false
        if (secondaryColor != other.secondaryColor) return false
        if (tertiaryColor != other.tertiaryColor) return false
        if (segmentColor != other.segmentColor) return false
        if (borderColor != other.borderColor) return false
        if (indicatorColor != other.indicatorColor) return false
        if (gradientStartColor != other.gradientStartColor) return false
        if (gradientEndColor != other.gradientEndColor) return false
        if (disabledColor != other.disabledColor) return false
        if (highlightColor != other.highlightColor) return false
        if (overlayColor != other.overlayColor) return false
        if (shadowColor != other.shadowColor) return false
        return true
    }

    // Only the first six colors take part in the hash
    override fun hashCode(): Int {
        // Each step multiplies the running hash by 31 before adding the next color, so field order
        // matters. For example, hashes 1 then 2 give 31 * 1 + 2 = 33.
        var result = primaryColor.hashCode()
        result = 31 * result + secondaryColor.hashCode()
        result = 31 * result + tertiaryColor.hashCode()
        result = 31 * result + segmentColor.hashCode()
        result = 31 * result + borderColor.hashCode()
        result = 31 * result + indicatorColor.hashCode()
        return result
    }

    /**
     * defaultColors is a single shared instance, so comparing against it with equals checks for
     * "all unspecified".
     */
    companion object {
        /** Default colors, all of them unspecified. */
        val defaultColors = AndesProgressIndicatorColor()

        /**
         * Accent color scheme for the progress indicator.
         */
        @Composable
        fun accent(): AndesProgressIndicatorColor {
            // AndesTheme.colors is read during composition, so the scheme follows the current
            // theme and this must be called from a composable.
            val colors = AndesTheme.colors
            return AndesProgressIndicatorColor(
                primaryColor = colors.highlight.background,
                secondaryColor = colors.highlight.main,
                tertiaryColor = colors.transparent.main,
                segmentColor = colors.transparent.main,
                borderColor = colors.border.primary,
                indicatorColor = colors.transparent.secondary,
                gradientStartColor = colors.highlight.gradientStart,
                gradientEndColor = colors.highlight.gradientEnd,
                disabledColor = colors.transparent.disabled,
                highlightColor = colors.transparent.disabled,
                overlayColor = colors.border.secondary,
                shadowColor = colors.transparent.disabled,
            )
        }

        /**
         * Negative color scheme for the progress indicator.
         */
        @Composable
        fun negative(): AndesProgressIndicatorColor {
            // Same as accent() except secondaryColor, which uses the negative feedback color.
            val colors = AndesTheme.colors
            return AndesProgressIndicatorColor(
                primaryColor = colors.highlight.background,
                secondaryColor = colors.feedback.main.negative,
                tertiaryColor = colors.transparent.main,
                segmentColor = colors.transparent.main,
                borderColor = colors.border.primary,
                indicatorColor = colors.transparent.secondary,
                gradientStartColor = colors.highlight.gradientStart,
                gradientEndColor = colors.highlight.gradientEnd,
                disabledColor = colors.transparent.disabled,
                highlightColor = colors.transparent.disabled,
                overlayColor = colors.border.secondary,
                shadowColor = colors.transparent.disabled,
            )
        }

        /**
         * Positive color scheme for the progress indicator.
         */
        @Composable
        fun positive(): AndesProgressIndicatorColor {
            // Same as accent() except secondaryColor, which uses the positive feedback color.
            val colors = AndesTheme.colors
            return AndesProgressIndicatorColor(
                primaryColor = colors.highlight.background,
                secondaryColor = colors.feedback.main.positive,
                tertiaryColor = colors.transparent.main,
                segmentColor = colors.transparent.main,
                borderColor = colors.border.primary,
                indicatorColor = colors.transparent.secondary,
                gradientStartColor = colors.highlight.gradientStart,
                gradientEndColor = colors.highlight.gradientEnd,
                disabledColor = colors.transparent.disabled,
                highlightColor = colors.transparent.disabled,
                overlayColor = colors.border.secondary,
                shadowColor = colors.transparent.disabled,
            )
        }
    }
}
