/*
 * Defines a fixed palette of 25 colors for a time picker, and every slot defaults to
 * Color.Unspecified. A composable factory fills each slot from the current AndesTheme colors, with
 * one core token used for errors, so it can only run during composition. Equality and hashing are
 * written by hand over all 25 fields. This gives value semantics like a data class, but without
 * copy or componentN members.
 */
package com.quanerex.android.andes.components.timepicker

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens

/**
 * Every slot defaults to Color.Unspecified, so a caller can pass only the colors it cares about.
 * Any slot it leaves out keeps that sentinel, not a theme color. The sentinel is not replaced
 * anywhere in this class.
 */
class AndesTimePickerColor(
    val background: Color = Color.Unspecified,
    val headerBackground: Color = Color.Unspecified,
    val headerText: Color = Color.Unspecified,
    val headerTextSelected: Color = Color.Unspecified,
    val dialBackground: Color = Color.Unspecified,
    val dialSelector: Color = Color.Unspecified,
    val dialNumber: Color = Color.Unspecified,
    val dialNumberSelected: Color = Color.Unspecified,
    val dialNumberDisabled: Color = Color.Unspecified,
    val periodBackground: Color = Color.Unspecified,
    val periodText: Color = Color.Unspecified,
    val periodTextSelected: Color = Color.Unspecified,
    val periodSelectedBackground: Color = Color.Unspecified,
    val separatorColor: Color = Color.Unspecified,
    val inputBackground: Color = Color.Unspecified,
    val inputText: Color = Color.Unspecified,
    val inputBorder: Color = Color.Unspecified,
    val inputBorderFocused: Color = Color.Unspecified,
    val errorColor: Color = Color.Unspecified,
    val actionColor: Color = Color.Unspecified,
    val actionTextColor: Color = Color.Unspecified,
    val amPmBackground: Color = Color.Unspecified,
    val amPmText: Color = Color.Unspecified,
    val amPmSelectedText: Color = Color.Unspecified,
    val amPmSelectedBackground: Color = Color.Unspecified,
) {

    companion object {
        /**
         * Unspecified is one shared instance with all 25 slots unset. Because equals compares
         * field by field, any AndesTimePickerColor() built with no arguments is equal to it, even
         * though it is a different object.
         */
        val Unspecified = AndesTimePickerColor()

        // Builds the time picker palette from the current Andes theme colors.
        @Composable
        internal fun default(): AndesTimePickerColor {
            // The returned palette depends on what AndesTheme.colors yields at this call. Calling
            // it under a different theme gives different slot values.
            val colors = AndesTheme.colors
            // Only errorColor is taken from CoreTokens rather than from colors. Several slots
            // share a source: inputBorder reuses the primary text color, and actionColor,
            // dialSelector and amPmSelectedText all use the primary accent.
            return AndesTimePickerColor(
                background = colors.background.primary,
                headerBackground = colors.background.secondary,
                headerText = colors.text.secondary,
                headerTextSelected = colors.text.primary,
                dialBackground = colors.background.tertiary,
                dialSelector = colors.accent.primary,
                dialNumber = colors.text.primary,
                dialNumberSelected = colors.accent.contrast,
                dialNumberDisabled = colors.disabled.textPrimary,
                periodBackground = colors.state.background,
                periodText = colors.state.primary,
                periodTextSelected = colors.accent.contrast,
                periodSelectedBackground = colors.accent.subtle,
                separatorColor = colors.border.subtle,
                inputBackground = colors.background.muted,
                inputText = colors.text.primary,
                inputBorder = colors.text.primary,
                inputBorderFocused = colors.border.focus,
                errorColor = CoreTokens.borderError,
                actionColor = colors.accent.primary,
                actionTextColor = colors.accent.contrast,
                amPmBackground = colors.background.secondary,
                amPmText = colors.text.secondary,
                amPmSelectedText = colors.accent.primary,
                amPmSelectedBackground = colors.accent.subtle,
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        // A reference match returns true at once, before the 25 comparisons.
        if (this === other) return true
        // Null and any other type, including a subclass-free lookalike with the same fields, are
        // unequal; the smart cast makes other's fields readable below.
        if (other !is AndesTimePickerColor) return false

        // All 25 colors must match under Color's own equality, so a palette differing in a single
        // slot, such as amPmText, is not equal.
        return background == other.background &&
            headerBackground == other.headerBackground &&
            headerText == other.headerText &&
            headerTextSelected == other.headerTextSelected &&
            dialBackground == other.dialBackground &&
            dialSelector == other.dialSelector &&
            dialNumber == other.dialNumber &&
            dialNumberSelected == other.dialNumberSelected &&
            dialNumberDisabled == other.dialNumberDisabled &&
            periodBackground == other.periodBackground &&
            periodText == other.periodText &&
            periodTextSelected == other.periodTextSelected &&
            periodSelectedBackground == other.periodSelectedBackground &&
            separatorColor == other.separatorColor &&
            inputBackground == other.inputBackground &&
            inputText == other.inputText &&
            inputBorder == other.inputBorder &&
            inputBorderFocused == other.inputBorderFocused &&
            errorColor == other.errorColor &&
            actionColor == other.actionColor &&
            actionTextColor == other.actionTextColor &&
            amPmBackground == other.amPmBackground &&
            amPmText == other.amPmText &&
            amPmSelectedText == other.amPmSelectedText &&
            amPmSelectedBackground == other.amPmSelectedBackground
    }

    /**
     * Folds the same 25 fields that equals compares, so equal palettes always hash equally; a new
     * field must be added to both methods. Int overflow simply wraps around.
     */
    override fun hashCode(): Int {
        var result = background.hashCode()
        // Worked example: if background hashed to 2 and headerBackground to 5, result here would
        // be 31 * 2 + 5 = 67. Each later step multiplies by 31 again, so field order affects the
        // value.
        result = 31 * result + headerBackground.hashCode()
        result = 31 * result + headerText.hashCode()
        result = 31 * result + headerTextSelected.hashCode()
        result = 31 * result + dialBackground.hashCode()
        result = 31 * result + dialSelector.hashCode()
        result = 31 * result + dialNumber.hashCode()
        result = 31 * result + dialNumberSelected.hashCode()
        result = 31 * result + dialNumberDisabled.hashCode()
        result = 31 * result + periodBackground.hashCode()
        result = 31 * result + periodText.hashCode()
        result = 31 * result + periodTextSelected.hashCode()
        result = 31 * result + periodSelectedBackground.hashCode()
        result = 31 * result + separatorColor.hashCode()
        result = 31 * result + inputBackground.hashCode()
        result = 31 * result + inputText.hashCode()
        result = 31 * result + inputBorder.hashCode()
        result = 31 * result + inputBorderFocused.hashCode()
        result = 31 * result + errorColor.hashCode()
        result = 31 * result + actionColor.hashCode()
        result = 31 * result + actionTextColor.hashCode()
        result = 31 * result + amPmBackground.hashCode()
        result = 31 * result + amPmText.hashCode()
        result = 31 * result + amPmSelectedText.hashCode()
        result = 31 * result + amPmSelectedBackground.hashCode()
        // The result may be negative once the multiplications have wrapped past Int.MAX_VALUE.
        return result
    }
}
