package com.quanerex.android.andes.components.amountfield

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * [AmountFieldColor] is a class that contains the colors used by the [AndesAmountField].
 * @constructor creates an instance of the [AmountFieldColor].
 * @param textColor text color.
 * @param backgroundColor background color.
 * @param focusedBorderColor border color when the component is focused.
 * @param disabledBorderColor border color when the component is disabled.
 * @param borderColor border color.
 * @param errorBorderColor border color when the component is in error state.
 * @param disabledTextColor text color when the component is disabled.
 * @param placeholderColor placeholder color.
 * @param labelColor color of the text in the label.
 * @param cursorBrush brush of the cursor.
 * @param highlightColor highlight color.
 */
class AmountFieldColor(
    val textColor: Color = Color.Unspecified,
    val backgroundColor: Color = Color.Unspecified,
    val borderColor: Color = Color.Unspecified,
    val focusedBorderColor: Color = Color.Unspecified,
    val disabledBorderColor: Color = Color.Unspecified,
    val errorBorderColor: Color = Color.Unspecified,
    val disabledTextColor: Color = Color.Unspecified,
    val placeholderColor: Color = Color.Unspecified,
    val labelColor: Color = Color.Unspecified,
    val cursorBrush: Brush = SolidColor(Color.Unspecified),
    val highlightColor: Color = Color.Unspecified,
) {
    /**
     * Contains the default values for the [AmountFieldColor].
     */
    companion object {
        /**
         * Every color is Color.Unspecified and the cursor is SolidColor(Color.Unspecified).
         * Equality is by value, so any AmountFieldColor() built with no arguments equals this
         * instance.
         */
        val unspecified = AmountFieldColor()

        /**
         * Returns the default [AmountFieldColor] colors from the theme.
         */
        @Composable
        internal fun default(): AmountFieldColor = AmountFieldColor(
            textColor = AndesTheme.colors.neutral.color300,
            backgroundColor = AndesTheme.colors.neutral.color300,
            borderColor = AndesTheme.colors.neutral.color400,
            focusedBorderColor = AndesTheme.colors.neutral.color300,
            disabledBorderColor = AndesTheme.colors.neutral.color300,
            errorBorderColor = AndesTheme.colors.neutral.color400,
            disabledTextColor = AndesTheme.colors.neutral.color300,
            placeholderColor = AndesTheme.colors.neutral.color300,
            labelColor = AndesTheme.colors.neutral.color300,
            cursorBrush = SolidColor(AndesTheme.colors.interactive.primary),
            highlightColor = AndesTheme.colors.neutral.color300
        )
    }

    /**
     * Override of the equals method.
     *
     * @param other any object.
     * @return `true` if all the colors are equals, `false` otherwise.
     */
    override fun equals(other: Any?) = when {
        // Same reference, so it is equal without comparing fields.
        this === other -> true
        // AmountFieldColor is final, so this check admits only exact instances and keeps equals
        // symmetric.
        other !is AmountFieldColor -> false
        else ->
            textColor == other.textColor &&
                backgroundColor == other.backgroundColor &&
                borderColor == other.borderColor &&
                focusedBorderColor == other.focusedBorderColor &&
                disabledBorderColor == other.disabledBorderColor &&
                errorBorderColor == other.errorBorderColor &&
                disabledTextColor == other.disabledTextColor &&
                placeholderColor == other.placeholderColor &&
                labelColor == other.labelColor &&
                cursorBrush == other.cursorBrush &&
                highlightColor == other.highlightColor
    }

    /**
     * Hashes exactly the eleven fields that equals compares, so equal colors always hash alike. A
     * new field must be added to both. Each step is result = 31 * result + next hash, so field
     * order matters and overflow wraps in Int arithmetic. For example, with hashes 1 and 2 the
     * first two steps give 31 * 1 + 2 = 33.
     */
    override fun hashCode(): Int {
        var result = textColor.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + borderColor.hashCode()
        result = 31 * result + focusedBorderColor.hashCode()
        result = 31 * result + disabledBorderColor.hashCode()
        result = 31 * result + errorBorderColor.hashCode()
        result = 31 * result + disabledTextColor.hashCode()
        result = 31 * result + placeholderColor.hashCode()
        result = 31 * result + labelColor.hashCode()
        // cursorBrush depends on the Brush's own equals and hashCode. default() builds a new
        // SolidColor on each call.
        result = 31 * result + cursorBrush.hashCode()
        result = 31 * result + highlightColor.hashCode()
        return result
    }
}
