/*
 * Holds one color per visual role of a date picker field. Every role defaults to
 * Color.Unspecified, which the class treats as not set: merge lets each set color of the argument
 * replace the receiver's color, while unset ones fall through. The companion supplies an all-unset
 * instance in two forms and a composable that fills every role from AndesTheme colors, so merging
 * a partial set onto the themed set yields themed colors with only the set roles replaced. Because
 * the class is not a data class, equals and hashCode are written by hand over the same fields so
 * that instances compare by value.
 */
package com.quanerex.android.andes.components.datepicker.field

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * Color configuration for the AndesDatePickerField component.
 */
class AndesDatePickerFieldColor(
    val state: Color = Color.Unspecified,
    val flagged: Color = Color.Unspecified,
    val borderColor: Color = Color.Unspecified,
    val labelColor: Color = Color.Unspecified,
    val helperColor: Color = Color.Unspecified,
    val prefixColor: Color = Color.Unspecified,
    val suffixColor: Color = Color.Unspecified,
    val iconColor: Color = Color.Unspecified,
    val cursorColor: Color = Color.Unspecified,
    val selectedColor: Color = Color.Unspecified,
    val placeholderColor: Color = Color.Unspecified,
    val dividerColor: Color = Color.Unspecified,
    val dayColor: Color = Color.Unspecified,
    val selectedDayColor: Color = Color.Unspecified,
    val todayColor: Color = Color.Unspecified,
    val disabledColor: Color = Color.Unspecified,
    val rangeColor: Color = Color.Unspecified,
    val hoverColor: Color = Color.Unspecified,
    val focusColor: Color = Color.Unspecified,
    val pressedColor: Color = Color.Unspecified,
    val errorColor: Color = Color.Unspecified,
    val warningColor: Color = Color.Unspecified,
    val shadowColor: Color = Color.Unspecified
) {
    /**
     * Returns a new instance where each role takes the argument's color if it is set and the
     * receiver's color otherwise, so the argument wins on conflicts and the operation is not
     * symmetric. Example: a receiver with borderColor Red and labelColor Gray, merged with an
     * argument whose borderColor is Unspecified and labelColor is Blue, gives borderColor Red and
     * labelColor Blue. An argument color of Unspecified can never clear a receiver color. Merging
     * an all-unset instance returns the receiver itself rather than a copy.
     */
    fun merge(other: AndesDatePickerFieldColor): AndesDatePickerFieldColor {
        // Nothing to override when every color of the other instance is unspecified
        if (other.state == Color.Unspecified &&
            other.flagged == Color.Unspecified &&
            other.borderColor == Color.Unspecified &&
            other.labelColor == Color.Unspecified &&
            other.helperColor == Color.Unspecified &&
            other.prefixColor == Color.Unspecified &&
            other.suffixColor == Color.Unspecified &&
            other.iconColor == Color.Unspecified &&
            other.cursorColor == Color.Unspecified &&
            other.selectedColor == Color.Unspecified &&
            other.placeholderColor == Color.Unspecified &&
            other.dividerColor == Color.Unspecified &&
            other.dayColor == Color.Unspecified &&
            other.selectedDayColor == Color.Unspecified &&
            other.todayColor == Color.Unspecified &&
            other.disabledColor == Color.Unspecified &&
            other.rangeColor == Color.Unspecified &&
            other.hoverColor == Color.Unspecified &&
            other.focusColor == Color.Unspecified &&
            other.pressedColor == Color.Unspecified &&
            other.errorColor == Color.Unspecified &&
            other.warningColor == Color.Unspecified &&
            other.shadowColor == Color.Unspecified
        ) return this

        // Runs once at least one role is set in the argument, and rebuilds every role field by
        // field. A role left out of this list would not keep either side's value; it would
        // silently fall back to its constructor default of Unspecified.
        return AndesDatePickerFieldColor(
            state = if (other.state != Color.Unspecified) other.state else this.state,
            flagged = if (other.flagged != Color.Unspecified) other.flagged else this.flagged,
            borderColor = if (other.borderColor != Color.Unspecified) other.borderColor else this.borderColor,
            labelColor = if (other.labelColor != Color.Unspecified) other.labelColor else this.labelColor,
            helperColor = if (other.helperColor != Color.Unspecified) other.helperColor else this.helperColor,
            prefixColor = if (other.prefixColor != Color.Unspecified) other.prefixColor else this.prefixColor,
            suffixColor = if (other.suffixColor != Color.Unspecified) other.suffixColor else this.suffixColor,
            iconColor = if (other.iconColor != Color.Unspecified) other.iconColor else this.iconColor,
            cursorColor = if (other.cursorColor != Color.Unspecified) other.cursorColor else this.cursorColor,
            selectedColor = if (other.selectedColor != Color.Unspecified) other.selectedColor else this.selectedColor,
            placeholderColor = if (other.placeholderColor != Color.Unspecified) other.placeholderColor else this.placeholderColor,
            dividerColor = if (other.dividerColor != Color.Unspecified) other.dividerColor else this.dividerColor,
            dayColor = if (other.dayColor != Color.Unspecified) other.dayColor else this.dayColor,
            selectedDayColor = if (other.selectedDayColor != Color.Unspecified) other.selectedDayColor else this.selectedDayColor,
            todayColor = if (other.todayColor != Color.Unspecified) other.todayColor else this.todayColor,
            disabledColor = if (other.disabledColor != Color.Unspecified) other.disabledColor else this.disabledColor,
            rangeColor = if (other.rangeColor != Color.Unspecified) other.rangeColor else this.rangeColor,
            hoverColor = if (other.hoverColor != Color.Unspecified) other.hoverColor else this.hoverColor,
            focusColor = if (other.focusColor != Color.Unspecified) other.focusColor else this.focusColor,
            pressedColor = if (other.pressedColor != Color.Unspecified) other.pressedColor else this.pressedColor,
            errorColor = if (other.errorColor != Color.Unspecified) other.errorColor else this.errorColor,
            warningColor = if (other.warningColor != Color.Unspecified) other.warningColor else this.warningColor,
            shadowColor = if (other.shadowColor != Color.Unspecified) other.shadowColor else this.shadowColor
        )
    }

    /**
     * Compares by value. The same reference returns true at once, any other type returns false,
     * and otherwise the roles are checked in declaration order, returning false at the first color
     * that differs. Without this override, two instances built from the same colors would be
     * unequal, since the class does not get data-class equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesDatePickerFieldColor) return false
        // Any field added to the constructor needs a matching check here and a matching step in
        // hashCode. Otherwise, instances that differ only in that field would compare equal.
        if (state != other.state) return false
        if (flagged != other.flagged) return false
        if (borderColor != other.borderColor) return false
        if (labelColor != other.labelColor) return false
        if (helperColor != other.helperColor) return false
        if (prefixColor != other.prefixColor) return false
        if (suffixColor != other.suffixColor) return false
        if (iconColor != other.iconColor) return false
        if (cursorColor != other.cursorColor) return false
        if (selectedColor != other.selectedColor) return false
        if (placeholderColor != other.placeholderColor) return false
        if (dividerColor != other.dividerColor) return false
        if (dayColor != other.dayColor) return false
        if (selectedDayColor != other.selectedDayColor) return false
        if (todayColor != other.todayColor) return false
        if (disabledColor != other.disabledColor) return false
        if (rangeColor != other.rangeColor) return false
        if (hoverColor != other.hoverColor) return false
        if (focusColor != other.focusColor) return false
        if (pressedColor != other.pressedColor) return false
        if (errorColor != other.errorColor) return false
        if (warningColor != other.warningColor) return false
        if (shadowColor != other.shadowColor) return false
        return true
    }

    /**
     * Folds each role's hash into an accumulator by multiplying by 31 and adding, in the same
     * order that equals checks the roles, so equal instances always hash equally. Int arithmetic
     * wraps silently on overflow, and the result stays deterministic. For instance, if state
     * hashes to 2 and flagged to 5, the value after the second step is 31 * 2 + 5 = 67.
     */
    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + flagged.hashCode()
        result = 31 * result + borderColor.hashCode()
        result = 31 * result + labelColor.hashCode()
        result = 31 * result + helperColor.hashCode()
        result = 31 * result + prefixColor.hashCode()
        result = 31 * result + suffixColor.hashCode()
        result = 31 * result + iconColor.hashCode()
        result = 31 * result + cursorColor.hashCode()
        result = 31 * result + selectedColor.hashCode()
        result = 31 * result + placeholderColor.hashCode()
        result = 31 * result + dividerColor.hashCode()
        result = 31 * result + dayColor.hashCode()
        result = 31 * result + selectedDayColor.hashCode()
        result = 31 * result + todayColor.hashCode()
        result = 31 * result + disabledColor.hashCode()
        result = 31 * result + rangeColor.hashCode()
        result = 31 * result + hoverColor.hashCode()
        result = 31 * result + focusColor.hashCode()
        result = 31 * result + pressedColor.hashCode()
        result = 31 * result + errorColor.hashCode()
        result = 31 * result + warningColor.hashCode()
        result = 31 * result + shadowColor.hashCode()
        return result
    }

    companion object {
        /** Every color unset: merging it changes nothing. */
        val Default = AndesDatePickerFieldColor()

        @Composable
        internal fun default(): AndesDatePickerFieldColor = AndesDatePickerFieldColor(
            state = AndesTheme.colors.text.primary,
            flagged = AndesTheme.colors.text.tertiary,
            borderColor = AndesTheme.colors.text.secondary,
            labelColor = AndesTheme.colors.text.secondary,
            helperColor = AndesTheme.colors.text.tertiary,
            prefixColor = AndesTheme.colors.text.primary,
            suffixColor = AndesTheme.colors.text.tertiary,
            iconColor = AndesTheme.colors.fill.primary.base,
            cursorColor = AndesTheme.colors.fill.primary.emphasis,
            selectedColor = AndesTheme.colors.fill.primary.emphasis,
            placeholderColor = AndesTheme.colors.surface.primary.muted,
            dividerColor = AndesTheme.colors.surface.primary.muted,
            dayColor = AndesTheme.colors.stroke.muted,
            selectedDayColor = AndesTheme.colors.highlight.primary,
            todayColor = AndesTheme.colors.highlight.primary,
            disabledColor = AndesTheme.colors.fill.secondary.base,
            rangeColor = AndesTheme.colors.fill.secondary.emphasis,
            hoverColor = AndesTheme.colors.fill.secondary.emphasis,
            focusColor = AndesTheme.colors.fill.secondary.base,
            pressedColor = AndesTheme.colors.fill.secondary.emphasis,
            errorColor = AndesTheme.colors.feedback.tertiary,
            warningColor = AndesTheme.colors.feedback.icon.cautionLoud,
            shadowColor = AndesTheme.colors.feedback.tertiary
        )

        // Instance with every color unspecified
        @JvmField
        internal val Unset = AndesDatePickerFieldColor()
    }
}
