package com.quanerex.android.andes.components.dropdown

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * This struct represents the styles applied to Andes Dropdown style variants.
 *
 * @param textColor Color used for the dropdown text.
 * @param backgroundColor Color used to fill the dropdown's container.
 * @param iconColor Color used to style the endIcon.
 * @param borderColor Color used to style the dropdown's default border.
 * @param focusColor Color used for the dropdown's focus state.
 * @param selectedTextColor Color used to style the elements placed inside the dropdown.
 * @param disabledColor Color used to style the dropdown for its disabled state.
 * @param dividerColor Color used to style the dropdown's divider.
 * @param tagBackgroundColor Color used to style the dropdown's tag.
 * @param itemTextColor Color used to style the dropdown list's item.
 * @param itemBackgroundColor Color used to style the dropdown list's item background.
 * @param itemSelectedColor Color used to style the dropdown list's item selected.
 * @param itemPressedColor Color used to style the item pressed.
 * @param itemDisabledColor Color used to style the item in its disabled state.
 * @param errorColor Color used to style this dropdown's Error state.
 */
public data class AndesDropdownColor internal constructor(
    val textColor: Color = Color.Unspecified,
    val backgroundColor: Color = Color.Unspecified,
    val iconColor: Color = Color.Unspecified,
    val borderColor: Color = Color.Unspecified,
    val hintColor: Color = Color.Unspecified,
    val selectedTextColor: Color = Color.Unspecified,
    val disabledColor: Color = Color.Unspecified,
    val dividerColor: Color = Color.Unspecified,
    val chevronColor: Color = Color.Unspecified,
    val tagBackgroundColor: Color = Color.Unspecified,
    val tagTextColor: Color = Color.Unspecified,
    val tagBorderColor: Color = Color.Unspecified,
    val plusTagBackgroundColor: Color = Color.Unspecified,
    val plusTagTextColor: Color = Color.Unspecified,
    val plusTagBorderColor: Color = Color.Unspecified,
    val itemTextColor: Color = Color.Unspecified,
    val itemBackgroundColor: Color = Color.Unspecified,
    val itemSelectedColor: Color = Color.Unspecified,
    val itemPressedColor: Color = Color.Unspecified,
    val itemDisabledColor: Color = Color.Unspecified,
    val helperTextColor: Color = Color.Unspecified,
    val errorColor: Color = Color.Unspecified,
    val focusColor: Color = Color.Unspecified,
) {
    companion object {
        /**
         * Every field is Color.Unspecified. x.merge(unspecified) returns x itself, and
         * unspecified.merge(x) builds a copy equal to x.
         */
        val unspecified: AndesDropdownColor = AndesDropdownColor()

        @Composable
        internal fun default(): AndesDropdownColor = AndesDropdownColor(
            textColor = AndesTheme.colors.text.primary,
            backgroundColor = AndesTheme.colors.text.tertiary,
            iconColor = AndesTheme.colors.text.secondary,
            borderColor = AndesTheme.colors.text.secondary,
            hintColor = AndesTheme.colors.text.tertiary,
            selectedTextColor = AndesTheme.colors.text.primary,
            disabledColor = AndesTheme.colors.text.tertiary,
            dividerColor = AndesTheme.colors.surface.primary.strong,
            chevronColor = AndesTheme.colors.surface.primary.weak,
            tagBackgroundColor = AndesTheme.colors.surface.primary.weak,
            tagTextColor = AndesTheme.colors.border.subtle,
            tagBorderColor = AndesTheme.colors.border.subtle,
            plusTagBackgroundColor = AndesTheme.colors.icon.subtle,
            plusTagTextColor = AndesTheme.colors.accent.strong,
            plusTagBorderColor = AndesTheme.colors.accent.subtle,
            itemTextColor = AndesTheme.colors.surface.secondary.strong,
            itemBackgroundColor = AndesTheme.colors.surface.secondary.weak,
            itemSelectedColor = AndesTheme.colors.surface.secondary.weak,
            itemPressedColor = AndesTheme.colors.surface.secondary.strong,
            itemDisabledColor = AndesTheme.colors.surface.secondary.weak,
            helperTextColor = AndesTheme.colors.feedback.neutral,
            errorColor = AndesTheme.colors.feedback.negative,
            focusColor = AndesTheme.colors.feedback.neutral
        )
    }

    /**
     * Merges [other] styles on top of [this] styles, using [other] specified styles when necessary.
     */
    public fun merge(other: AndesDropdownColor): AndesDropdownColor {
        // When other sets nothing, this same instance is returned instead of a copy. This is only
        // correct because areAllUnspecified covers every field.
        if (other.areAllUnspecified()) return this

        // Field by field, a color set in other wins and an unspecified one keeps this one's value,
        // so the order matters. Example: this has textColor Red; other has textColor Unspecified
        // and iconColor Blue. The result has textColor Red, iconColor Blue, and the remaining
        // fields from this. a.merge(b) and b.merge(a) differ wherever both set a field.
        return AndesDropdownColor(
            textColor = other.textColor calculateWith this.textColor,
            backgroundColor = other.backgroundColor calculateWith this.backgroundColor,
            iconColor = other.iconColor calculateWith this.iconColor,
            borderColor = other.borderColor calculateWith this.borderColor,
            hintColor = other.hintColor calculateWith this.hintColor,
            selectedTextColor = other.selectedTextColor calculateWith this.selectedTextColor,
            disabledColor = other.disabledColor calculateWith this.disabledColor,
            dividerColor = other.dividerColor calculateWith this.dividerColor,
            chevronColor = other.chevronColor calculateWith this.chevronColor,
            tagBackgroundColor = other.tagBackgroundColor calculateWith this.tagBackgroundColor,
            tagTextColor = other.tagTextColor calculateWith this.tagTextColor,
            tagBorderColor = other.tagBorderColor calculateWith this.tagBorderColor,
            plusTagBackgroundColor = other.plusTagBackgroundColor calculateWith this.plusTagBackgroundColor,
            plusTagTextColor = other.plusTagTextColor calculateWith this.plusTagTextColor,
            plusTagBorderColor = other.plusTagBorderColor calculateWith this.plusTagBorderColor,
            itemTextColor = other.itemTextColor calculateWith this.itemTextColor,
            itemBackgroundColor = other.itemBackgroundColor calculateWith this.itemBackgroundColor,
            itemSelectedColor = other.itemSelectedColor calculateWith this.itemSelectedColor,
            itemPressedColor = other.itemPressedColor calculateWith this.itemPressedColor,
            itemDisabledColor = other.itemDisabledColor calculateWith this.itemDisabledColor,
            helperTextColor = other.helperTextColor calculateWith this.helperTextColor,
            errorColor = other.errorColor calculateWith this.errorColor,
            focusColor = other.focusColor calculateWith this.focusColor
        )
    }

    /**
     * Must check every constructor field. If a field were left out, merge would return this
     * unchanged for an other that sets only that field, silently dropping it. Color is a value
     * class, so == compares the packed value, and the order of checks does not matter.
     */
    private fun areAllUnspecified() =
        textColor == Color.Unspecified
                && backgroundColor == Color.Unspecified
                && iconColor == Color.Unspecified
                && borderColor == Color.Unspecified
                && selectedTextColor == Color.Unspecified
                && disabledColor == Color.Unspecified
                && dividerColor == Color.Unspecified
                && tagBackgroundColor == Color.Unspecified
                && itemTextColor == Color.Unspecified
                && itemBackgroundColor == Color.Unspecified
                && itemSelectedColor == Color.Unspecified
                && itemPressedColor == Color.Unspecified
                && itemDisabledColor == Color.Unspecified
                && errorColor == Color.Unspecified
                && focusColor == Color.Unspecified
                && helperTextColor == Color.Unspecified
                && hintColor == Color.Unspecified
                && chevronColor == Color.Unspecified
                && tagTextColor == Color.Unspecified
                && tagBorderColor == Color.Unspecified
                && plusTagBackgroundColor == Color.Unspecified
                && plusTagTextColor == Color.Unspecified
                && plusTagBorderColor == Color.Unspecified

    // Falls back to [other] only when this color is unspecified.
    private infix fun Color.calculateWith(other: Color): Color =
        if (this == Color.Unspecified) other else this
}
