/*
 * Holds the color set for a tag input: one Color per visual part or state, plus an
 * AndesColorConfig for the border. Every slot defaults to Color.Unspecified, so the Default
 * instance carries no colors, while default() fills each slot from AndesTheme and CoreTokens and
 * can only be built during composition. Because this is a plain class rather than a data class,
 * equals and hashCode are written by hand over all eighteen properties, so two separately built
 * instances with the same colors compare and hash alike.
 */
package com.quanerex.android.andes.components.taginput

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.commons.AndesColorConfig
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens

/**
 * Every parameter is optional, so callers can set only the slots they need and leave the rest at
 * Color.Unspecified, or AndesColorConfig.Default for the border.
 */
class AndesTagInputColor(
    val borderColor: AndesColorConfig = AndesColorConfig.Default,
    val backgroundColor: Color = Color.Unspecified,
    val hintColor: Color = Color.Unspecified,
    val textColor: Color = Color.Unspecified,
    val placeholderColor: Color = Color.Unspecified,
    val iconColor: Color = Color.Unspecified,
    val closeIconColor: Color = Color.Unspecified,
    val tagBackgroundColor: Color = Color.Unspecified,
    val tagBorderColor: Color = Color.Unspecified,
    val tagTextColor: Color = Color.Unspecified,
    val focusedBorderColor: Color = Color.Unspecified,
    val focusedTextColor: Color = Color.Unspecified,
    val errorColor: Color = Color.Unspecified,
    val disabledColor: Color = Color.Unspecified,
    val pressedColor: Color = Color.Unspecified,
    val hoverColor: Color = Color.Unspecified,
    val selectedColor: Color = Color.Unspecified,
    val cursorColor: Color = Color.Unspecified
) {
    companion object {
        /**
         * Built once when the companion initializes and needs no composition; every color in it is
         * unspecified.
         */
        val Default = AndesTagInputColor()

        @Composable
        internal fun default(): AndesTagInputColor =
            AndesTagInputColor(
                borderColor = AndesColorConfig(
                    AndesTheme.colors.border.primary,
                    AndesTheme.colors.border.strong,
                    AndesTheme.colors.border.strong,
                    AndesTheme.colors.neutral.subtle
                ),
                backgroundColor = AndesTheme.colors.surface.primary.subtle,
                hintColor = CoreTokens.hint,
                textColor = AndesTheme.colors.surface.secondary.subtle,
                placeholderColor = AndesTheme.colors.fill.inverted,
                iconColor = AndesTheme.colors.content.weak,
                closeIconColor = AndesTheme.colors.accent.base,
                tagBackgroundColor = AndesTheme.colors.accent.base,
                tagBorderColor = AndesTheme.colors.content.base,
                tagTextColor = AndesTheme.colors.content.base,
                focusedBorderColor = AndesTheme.colors.content.inverted,
                focusedTextColor = AndesTheme.colors.content.weak,
                errorColor = AndesTheme.colors.content.inverted,
                disabledColor = AndesTheme.colors.content.weak,
                pressedColor = AndesTheme.colors.content.inverted,
                hoverColor = AndesTheme.colors.content.weak,
                selectedColor = AndesTheme.colors.content.inverted,
                cursorColor = CoreTokens.cursor
            )
    }

    override fun equals(other: Any?): Boolean {
        // Identity shortcut: the same instance is equal without comparing eighteen properties.
        if (this === other) return true
        if (other == null || other !is AndesTagInputColor) return false
        // Each constructor property has to appear here; a property added to the class but left out
        // would let instances that differ only in it compare equal.
        return borderColor == other.borderColor &&
            backgroundColor == other.backgroundColor &&
            textColor == other.textColor &&
            placeholderColor == other.placeholderColor &&
            hintColor == other.hintColor &&
            iconColor == other.iconColor &&
            closeIconColor == other.closeIconColor &&
            tagBackgroundColor == other.tagBackgroundColor &&
            tagBorderColor == other.tagBorderColor &&
            tagTextColor == other.tagTextColor &&
            focusedBorderColor == other.focusedBorderColor &&
            focusedTextColor == other.focusedTextColor &&
            errorColor == other.errorColor &&
            disabledColor == other.disabledColor &&
            pressedColor == other.pressedColor &&
            hoverColor == other.hoverColor &&
            selectedColor == other.selectedColor &&
            cursorColor == other.cursorColor
    }

    override fun hashCode(): Int {
        // Folds each property's hash into a running Int with multiplier 31. For example, first two
        // hashes of 2 and 3 give 2*31+3 = 65. Int overflow simply wraps, which a hash tolerates.
        var result = borderColor.hashCode()
        result = result * 31 + backgroundColor.hashCode()
        result = result * 31 + textColor.hashCode()
        result = result * 31 + placeholderColor.hashCode()
        result = result * 31 + iconColor.hashCode()
        result = result * 31 + hintColor.hashCode()
        result = result * 31 + closeIconColor.hashCode()
        result = result * 31 + tagBackgroundColor.hashCode()
        result = result * 31 + tagBorderColor.hashCode()
        result = result * 31 + tagTextColor.hashCode()
        result = result * 31 + focusedBorderColor.hashCode()
        result = result * 31 + focusedTextColor.hashCode()
        result = result * 31 + errorColor.hashCode()
        result = result * 31 + disabledColor.hashCode()
        result = result * 31 + pressedColor.hashCode()
        result = result * 31 + hoverColor.hashCode()
        result = result * 31 + selectedColor.hashCode()
        // Folds in cursorColor last. The order here differs from equals (hintColor comes after
        // iconColor), which is harmless because equal instances only need the same set of
        // properties hashed.
        return result * 31 + cursorColor.hashCode()
    }
}
