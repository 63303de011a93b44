/*
 * Holds the colors for one visual state of the input stepper, and its companion builds the four
 * preset sets (idle, error, disabled, read-only) from the theme. Any color not passed stays
 * Color.Unspecified. The two button backgrounds are ColorConfig objects that every caller must
 * supply. Equality and hashing are written by hand over every property, so two separately built
 * instances with the same colors compare equal instead of by identity.
 */
package com.quanerex.android.andesui.compose.components.inputstepper

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quanerex.android.andesui.compose.components.button.ColorConfig
import com.quanerex.android.andesui.compose.components.theme.AndesTheme
import com.quanerex.android.andesui.compose.components.theme.colors.AndesPalette

/**
 * Color configuration for InputStepper.
 */
class InputStepperColor(
    val textColor: Color = Color.Unspecified,
    val iconColor: Color = Color.Unspecified,
    val borderColor: Color = Color.Unspecified,
    val backgroundColor: Color = Color.Unspecified,
    val dividerColor: Color = Color.Unspecified,
    val hintColor: Color = Color.Unspecified,
    val focusBorderColor: Color = Color.Unspecified,
    val buttonColor: Color = Color.Unspecified,
    val buttonIconColor: Color = Color.Unspecified,
    val buttonBorderColor: Color = Color.Unspecified,
    val incrementBackground: ColorConfig,
    val decrementBackground: ColorConfig,
) {

    /**
     * Compares all twelve constructor properties one by one. Any property added to the constructor
     * must be added here and in hashCode too, or instances that differ only in that property will
     * count as equal.
     */
    override fun equals(other: Any?): Boolean {
        // A reference to the same instance returns early, before any property is read.
        if (this === other) return true
        // Also handles null, because a null other is never an InputStepperColor.
        if (other !is InputStepperColor) return false

        if (textColor != other.textColor) return false
        if (iconColor != other.iconColor) return false
        if (borderColor != other.borderColor) return false
        if (dividerColor != other.dividerColor) return false
        if (hintColor != other.hintColor) return false
        if (buttonColor != other.buttonColor) return false
        if (buttonIconColor != other.buttonIconColor) return false
        if (buttonBorderColor != other.buttonBorderColor) return false
        // The two ColorConfig properties are compared through ColorConfig's own equals, not by
        // reference.
        if (incrementBackground != other.incrementBackground) return false
        if (decrementBackground != other.decrementBackground) return false
        if (backgroundColor != other.backgroundColor) return false
        if (focusBorderColor != other.focusBorderColor) return false
        return true
    }

    /**
     * Combines the same twelve properties as equals, in the same order, with the usual
     * multiply-by-31 scheme, so equal instances always give equal hashes.
     */
    override fun hashCode(): Int {
        var result = textColor.hashCode()
        result = 31 * result + iconColor.hashCode()
        result = 31 * result + borderColor.hashCode()
        result = 31 * result + dividerColor.hashCode()
        result = 31 * result + hintColor.hashCode()
        result = 31 * result + buttonColor.hashCode()
        result = 31 * result + buttonIconColor.hashCode()
        result = 31 * result + buttonBorderColor.hashCode()
        result = 31 * result + incrementBackground.hashCode()
        result = 31 * result + decrementBackground.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + focusBorderColor.hashCode()
        return result
    }

    companion object {
        /**
         * Default palette: focusBorderColor is not passed and stays Color.Unspecified, and both
         * buttons get the theme button fill as their enabled fill.
         */
        @Composable
        internal fun idle() =
            InputStepperColor(
                textColor = AndesTheme.colors.textPrimary(),
                iconColor = AndesPalette.iconNeutral,
                borderColor = AndesTheme.colors.borderDefault(),
                backgroundColor = AndesTheme.colors.backgroundDefault(),
                dividerColor = AndesTheme.colors.backgroundDefault(),
                hintColor = AndesTheme.colors.borderDefault(),
                buttonColor = AndesTheme.colors.backgroundDefault(),
                buttonIconColor = AndesTheme.colors.buttonContent(),
                buttonBorderColor = AndesTheme.colors.buttonContent(),
                incrementBackground = ColorConfig(
                    enabledFill = AndesTheme.colors.buttonFill(),
                ),
                decrementBackground = ColorConfig(
                    enabledFill = AndesTheme.colors.buttonFill(),
                ),
            )

        /**
         * The only preset that sets focusBorderColor. The icon and the focus border use the error
         * feedback color, while the hint and button colors use the error background.
         */
        @Composable
        internal fun error() =
            InputStepperColor(
                textColor = AndesTheme.colors.textPrimary(),
                iconColor = AndesTheme.colors.feedbackError(),
                borderColor = AndesTheme.colors.borderDefault(),
                backgroundColor = AndesTheme.colors.backgroundDefault(),
                dividerColor = AndesTheme.colors.backgroundDefault(),
                hintColor = AndesTheme.colors.backgroundError(),
                focusBorderColor = AndesTheme.colors.feedbackError(),
                buttonColor = AndesTheme.colors.backgroundError(),
                buttonIconColor = AndesTheme.colors.buttonContent(),
                buttonBorderColor = AndesTheme.colors.buttonContent(),
                incrementBackground = ColorConfig(
                    enabledFill = AndesTheme.colors.buttonFill(),
                ),
                decrementBackground = ColorConfig(
                    enabledFill = AndesTheme.colors.buttonFill(),
                ),
            )

        /**
         * Text and icons take fixed AndesPalette values instead of theme colors, and every surface
         * uses the disabled background. The button backgrounds set only an enabled stroke, with no
         * fill.
         */
        @Composable
        internal fun disabled() =
            InputStepperColor(
                textColor = AndesPalette.textDisabled,
                iconColor = AndesPalette.iconNeutral,
                borderColor = AndesTheme.colors.backgroundDisabled(),
                backgroundColor = AndesTheme.colors.backgroundDisabled(),
                dividerColor = AndesTheme.colors.backgroundDisabled(),
                hintColor = AndesTheme.colors.backgroundDisabled(),
                buttonColor = AndesTheme.colors.backgroundDisabled(),
                buttonIconColor = AndesPalette.iconNeutral,
                buttonBorderColor = AndesPalette.iconNeutral,
                incrementBackground = ColorConfig(
                    enabledStroke = AndesTheme.colors.textSecondary(),
                ),
                decrementBackground = ColorConfig(
                    enabledStroke = AndesTheme.colors.textSecondary(),
                ),
            )

        /**
         * Keeps the default surfaces but draws text, icons and button borders in the secondary
         * text color. As in disabled, the buttons get a stroke instead of a fill.
         */
        @Composable
        internal fun readOnly() =
            InputStepperColor(
                textColor = AndesTheme.colors.textSecondary(),
                iconColor = AndesTheme.colors.textSecondary(),
                borderColor = AndesTheme.colors.borderDefault(),
                backgroundColor = AndesTheme.colors.backgroundDefault(),
                dividerColor = AndesTheme.colors.borderDefault(),
                hintColor = AndesTheme.colors.backgroundDefault(),
                buttonColor = AndesTheme.colors.backgroundDefault(),
                buttonIconColor = AndesTheme.colors.textSecondary(),
                buttonBorderColor = AndesTheme.colors.textSecondary(),
                incrementBackground = ColorConfig(
                    enabledStroke = AndesTheme.colors.textSecondary(),
                ),
                decrementBackground = ColorConfig(
                    enabledStroke = AndesTheme.colors.textSecondary(),
                ),
            )
    }
}
