/*
 * Bundles a thumbnail's background, border, content, label and icon colors and an alpha into one
 * value. The private constructor leaves the companion as the only source: a shared unspecified
 * set, or the loud, mute and quiet sets. Those three read the current AndesTheme colors and two
 * palette entries on each composable call.
 */
package com.quanerex.android.andesui.compose.components.thumbnail

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quanerex.android.andesui.compose.components.theme.AndesTheme
import com.quanerex.android.andesui.compose.components.theme.colors.AndesPalette

class ThumbnailColors private constructor(
    val backgroundColor: Color,
    val borderColor: Color,
    val contentColor: Color,
    val labelColor: Color,
    val iconColor: Color,
    val alpha: Float,
) {

    /**
     * Checks identity first, then every field by value, so presets built from the same theme
     * colors are equal even though each call makes a new instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThumbnailColors) return false
        if (backgroundColor != other.backgroundColor) return false
        if (borderColor != other.borderColor) return false
        if (contentColor != other.contentColor) return false
        if (labelColor != other.labelColor) return false
        if (iconColor != other.iconColor) return false

        // Float compares by IEEE rules, so distinct instances with NaN alpha never match;
        // unspecified equals itself only through the identity check.
        return alpha == other.alpha
    }

    /**
     * Folds the six fields in the same order as equals with the usual 31 multiplier, so equal
     * instances hash alike.
     */
    override fun hashCode(): Int {
        var result = backgroundColor.hashCode()
        result = 31 * result + borderColor.hashCode()
        result = 31 * result + contentColor.hashCode()
        result = 31 * result + labelColor.hashCode()
        result = 31 * result + iconColor.hashCode()
        result = 31 * result + alpha.hashCode()
        return result
    }

    companion object {

        /**
         * A shared instance with all colors Unspecified and NaN alpha; it reads no theme, so it
         * works outside composition.
         */
        val unspecified = ThumbnailColors(
            backgroundColor = Color.Unspecified,
            borderColor = Color.Unspecified,
            contentColor = Color.Unspecified,
            labelColor = Color.Unspecified,
            iconColor = Color.Unspecified,
            alpha = Float.NaN
        )

        @Composable
        fun loud() = ThumbnailColors(
            backgroundColor = AndesTheme.colors.textPrimary,
            borderColor = AndesTheme.colors.backgroundSecondary,
            contentColor = Color.Transparent,
            labelColor = Color(AndesPalette.paletteColor26.toULong()),
            iconColor = Color(AndesPalette.paletteColor27.toULong()),
            alpha = 0.6f
        )

        /**
         * Unlike loud and quiet, mute gives the content a palette color and takes its label color
         * from the theme's backgroundSecondary.
         */
        @Composable
        fun mute() = ThumbnailColors(
            backgroundColor = AndesTheme.colors.backgroundSecondary,
            borderColor = AndesTheme.colors.borderLight,
            contentColor = Color(AndesPalette.paletteColor26.toULong()),
            labelColor = AndesTheme.colors.backgroundSecondary,
            iconColor = Color(AndesPalette.paletteColor27.toULong()),
            alpha = 0.6f
        )

        @Composable
        fun quiet() = ThumbnailColors(
            backgroundColor = AndesTheme.colors.brandPrimary,
            borderColor = AndesTheme.colors.textPrimary,
            contentColor = Color.Transparent,
            labelColor = Color(AndesPalette.paletteColor26.toULong()),
            iconColor = Color(AndesPalette.paletteColor27.toULong()),
            alpha = 0.6f
        )
    }
}
