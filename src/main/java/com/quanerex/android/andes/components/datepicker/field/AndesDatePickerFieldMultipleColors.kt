/*
 * Holds the eight colors of the multiple-selection date picker field and lays one color set over
 * another. map builds a new set in which each color the argument sets wins and each one it leaves
 * as Color.Unspecified keeps the receiver's color. The themed set comes from the composable
 * default(), which reads AndesTheme. equals and hashCode compare all eight colors by value.
 */
package com.quanerex.android.andes.components.datepicker.field

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * Colors of the multiple-selection date picker field: label, placeholder and input text,
 * background, the border in its plain, focused and disabled states, and the icon.
 * Color.Unspecified marks a color as unset, so [map] keeps the receiver's color there.
 */
class AndesDatePickerFieldMultipleColors(
    val labelColor: Color = Color.Unspecified,
    val placeHolderColor: Color = Color.Unspecified,
    val inputColor: Color = Color.Unspecified,
    val backgroundColor: Color = Color.Unspecified,
    val borderColor: Color = Color.Unspecified,
    val focusedBorderColor: Color = Color.Unspecified,
    val disabledBorderColor: Color = Color.Unspecified,
    val iconColor: Color = Color.Unspecified,
) {

    /** Each color set in [other] wins; an unset one keeps this color. */
    fun map(other: AndesDatePickerFieldMultipleColors): AndesDatePickerFieldMultipleColors =
        AndesDatePickerFieldMultipleColors(
            labelColor = other.labelColor.or(labelColor),
            placeHolderColor = other.placeHolderColor.or(placeHolderColor),
            inputColor = other.inputColor.or(inputColor),
            backgroundColor = other.backgroundColor.or(backgroundColor),
            borderColor = other.borderColor.or(borderColor),
            focusedBorderColor = other.focusedBorderColor.or(focusedBorderColor),
            disabledBorderColor = other.disabledBorderColor.or(disabledBorderColor),
            iconColor = other.iconColor.or(iconColor),
        )

    /**
     * Two sets built separately with the same eight colors are equal; the identity check only
     * skips the field comparisons when both references are the same object.
     */
    override fun equals(other: Any?): Boolean =
        this === other || (
            other is AndesDatePickerFieldMultipleColors &&
                labelColor == other.labelColor &&
                placeHolderColor == other.placeHolderColor &&
                inputColor == other.inputColor &&
                backgroundColor == other.backgroundColor &&
                borderColor == other.borderColor &&
                focusedBorderColor == other.focusedBorderColor &&
                disabledBorderColor == other.disabledBorderColor &&
                iconColor == other.iconColor
            )

    /**
     * Folds the eight color hashes in the order equals checks them, multiplying by 31 at each
     * step, so sets that equals calls equal always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = labelColor.hashCode()
        result = 31 * result + placeHolderColor.hashCode()
        result = 31 * result + inputColor.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + borderColor.hashCode()
        result = 31 * result + focusedBorderColor.hashCode()
        result = 31 * result + disabledBorderColor.hashCode()
        result = 31 * result + iconColor.hashCode()
        return result
    }

    /**
     * Default has every color unset, so x.map(Default) keeps all of x's colors. default() instead
     * reads the theme and can only be called during composition.
     */
    companion object {
        /** Every color unset. */
        val Default = AndesDatePickerFieldMultipleColors()

        /** The themed colors (read from AndesTheme, so only during composition). */
        @Composable
        fun default(): AndesDatePickerFieldMultipleColors = AndesDatePickerFieldMultipleColors(
            labelColor = AndesTheme.colors.text.primary,
            placeHolderColor = AndesTheme.colors.text.secondary,
            inputColor = AndesTheme.colors.text.primary,
            backgroundColor = AndesTheme.colors.background.primary,
            borderColor = AndesTheme.colors.border.primary,
            focusedBorderColor = AndesTheme.colors.border.focus,
            disabledBorderColor = AndesTheme.colors.border.disabled,
            iconColor = AndesTheme.colors.icon.primary,
        )

        /**
         * For example, Color.Unspecified.or(Red) gives Red and Blue.or(Red) gives Blue, so in map
         * the argument's color wins unless it is unset.
         */
        private fun Color.or(other: Color): Color = if (this == Color.Unspecified) other else this
    }
}
