/*
 * Holds the colour settings for a switch: nine AndesColorConfig values for the thumb, track,
 * borders and icon in the checked and unchecked states, plus three plain Colors for the disabled
 * state. Each AndesColorConfig has light, dark and darkModeColorCode entries. Instances come from
 * the companion: DEFAULT needs no theme, while default() must run in composition because it reads
 * AndesTheme.colors. equals and hashCode both walk all twelve fields in declaration order, so two
 * separately built instances with the same colours compare equal and hash alike.
 */
package com.quanerex.android.andes.components.switch_

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.commons.AndesColorConfig
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * Instances come from the companion, either DEFAULT or the themed default(), or from the
 * style's flat constructor and map (the constructor is internal). Every field has a default value, so DEFAULT holds AndesColorConfig.DEFAULT and
 * Color.Unspecified throughout.
 */
class AndesSwitchColor internal constructor(
    internal val checkedThumbBackgroundColor: AndesColorConfig = AndesColorConfig.DEFAULT,
    internal val checkedThumbBorderColor: AndesColorConfig = AndesColorConfig.DEFAULT,
    internal val checkedTrackBackgroundColor: AndesColorConfig = AndesColorConfig.DEFAULT,
    internal val checkedTrackBorderColor: AndesColorConfig = AndesColorConfig.DEFAULT,
    internal val checkedThumbIconColor: AndesColorConfig = AndesColorConfig.DEFAULT,
    internal val uncheckedThumbBackgroundColor: AndesColorConfig = AndesColorConfig.DEFAULT,
    internal val uncheckedThumbBorderColor: AndesColorConfig = AndesColorConfig.DEFAULT,
    internal val uncheckedTrackBackgroundColor: AndesColorConfig = AndesColorConfig.DEFAULT,
    internal val uncheckedTrackBorderColor: AndesColorConfig = AndesColorConfig.DEFAULT,
    internal val disabledThumbColor: Color = Color.Unspecified,
    internal val disabledTrackColor: Color = Color.Unspecified,
    internal val disabledBorderColor: Color = Color.Unspecified,
) {
    /**
     * Holds the DEFAULT [AndesSwitchColor] values.
     */
    companion object {
        /**
         * Built once and shared by every caller; because it reads no theme it can be used outside
         * composition, unlike default().
         */
        val DEFAULT = AndesSwitchColor()

        /**
         * Returns the [AndesSwitchColor] using the DEFAULT [AndesSwitchColor] values and the default Theme.
         */
        @Composable
        internal fun default(): AndesSwitchColor {
            // Each call reads the palette from AndesTheme at its call site and builds a new
            // instance, so the result follows whichever theme is in effect there.
            val colors = AndesTheme.colors

            // Thumb and track borders share one mapping per state, so both outlines match: accent
            // primary/strong/contrast when checked, and neutral primary/strong with accent
            // contrast when unchecked. The thumb backgrounds and the unchecked track background
            // use background.primary for all three modes, so they stay the same in every mode. The
            // disabled colours are single Colors with no mode split.
            return AndesSwitchColor(
                checkedThumbBackgroundColor =
                    AndesColorConfig(
                        light = colors.background.primary,
                        dark = colors.background.primary,
                        darkModeColorCode = colors.background.primary,
                    ),
                checkedThumbBorderColor =
                    AndesColorConfig(
                        light = colors.accent.primary,
                        dark = colors.accent.strong,
                        darkModeColorCode = colors.accent.contrast,
                    ),
                checkedTrackBackgroundColor =
                    AndesColorConfig(
                        light = colors.accent.secondary,
                        dark = colors.accent.strong,
                        darkModeColorCode = colors.background.emphasis,
                    ),
                checkedTrackBorderColor =
                    AndesColorConfig(
                        light = colors.accent.primary,
                        dark = colors.accent.strong,
                        darkModeColorCode = colors.accent.contrast,
                    ),
                checkedThumbIconColor =
                    AndesColorConfig(
                        light = colors.icon.inverse,
                        dark = colors.icon.inverted,
                        darkModeColorCode = colors.icon.subtle,
                    ),
                uncheckedThumbBackgroundColor =
                    AndesColorConfig(
                        light = colors.background.primary,
                        dark = colors.background.primary,
                        darkModeColorCode = colors.background.primary,
                    ),
                uncheckedThumbBorderColor =
                    AndesColorConfig(
                        light = colors.neutral.primary,
                        dark = colors.neutral.strong,
                        darkModeColorCode = colors.accent.contrast,
                    ),
                uncheckedTrackBackgroundColor =
                    AndesColorConfig(
                        light = colors.background.primary,
                        dark = colors.background.primary,
                        darkModeColorCode = colors.background.primary,
                    ),
                uncheckedTrackBorderColor =
                    AndesColorConfig(
                        light = colors.neutral.primary,
                        dark = colors.neutral.strong,
                        darkModeColorCode = colors.accent.contrast,
                    ),
                disabledThumbColor =
                    colors.disabled.backgroundOnFill,
                disabledTrackColor = colors.disabled.background,
                disabledBorderColor = colors.disabled.defaultColor,
            )
        }
    }

    /**
     * Two instances are equal only when all twelve fields are equal; the same reference returns
     * true at once without comparing fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other == null || other !is AndesSwitchColor) {
            // null and any other type are unequal; past this branch other is smart-cast to
            // AndesSwitchColor, which lets the else branch read its internal fields.
            return false
        } else {
            // AndesColorConfig fields compare by that class's own equals and the disabled fields
            // by Color value, so this list must stay in step with the constructor when a field is
            // added.
            return this.checkedThumbBackgroundColor == other.checkedThumbBackgroundColor &&
                this.checkedThumbBorderColor == other.checkedThumbBorderColor &&
                this.checkedTrackBackgroundColor == other.checkedTrackBackgroundColor &&
                this.checkedTrackBorderColor == other.checkedTrackBorderColor &&
                this.checkedThumbIconColor == other.checkedThumbIconColor &&
                this.uncheckedThumbBackgroundColor == other.uncheckedThumbBackgroundColor &&
                this.uncheckedThumbBorderColor == other.uncheckedThumbBorderColor &&
                this.uncheckedTrackBackgroundColor == other.uncheckedTrackBackgroundColor &&
                this.uncheckedTrackBorderColor == other.uncheckedTrackBorderColor &&
                this.disabledThumbColor == other.disabledThumbColor &&
                this.disabledTrackColor == other.disabledTrackColor &&
                this.disabledBorderColor == other.disabledBorderColor
        }
    }

    /**
     * Folds the same twelve fields that equals compares, so equal instances always hash alike;
     * with two fields of hashes a and b the result would be 31 * a + b, and Int overflow simply
     * wraps.
     */
    override fun hashCode(): Int {
        var result: Int = checkedThumbBackgroundColor.hashCode()
        result = 31 * result + checkedThumbBorderColor.hashCode()
        result = 31 * result + checkedTrackBackgroundColor.hashCode()
        result = 31 * result + checkedTrackBorderColor.hashCode()
        result = 31 * result + checkedThumbIconColor.hashCode()
        result = 31 * result + uncheckedThumbBackgroundColor.hashCode()
        result = 31 * result + uncheckedThumbBorderColor.hashCode()
        result = 31 * result + uncheckedTrackBackgroundColor.hashCode()
        result = 31 * result + uncheckedTrackBorderColor.hashCode()
        result = 31 * result + disabledThumbColor.hashCode()
        result = 31 * result + disabledTrackColor.hashCode()
        result = 31 * result + disabledBorderColor.hashCode()
        return result
    }
}
