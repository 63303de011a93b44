/*
 * Holds the ten values that style a searchbox, nine colors and one dismiss-button background type,
 * as an immutable value object that is compared and hashed field by field. Every constructor
 * default is Color.Unspecified or DEFAULT, so the companion's Default carries no theme colors.
 * default() instead fills each field from AndesTheme and, being @Composable, can only run inside a
 * composition.
 */
package com.quanerex.android.andes.components.searchbox

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.dismissbutton.AndesDismissButtonBackgroundType
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * Every field is a val, so a changed style needs a new instance; callers can pass only the colors
 * they want and leave the rest Unspecified.
 */
class AndesSearchboxColor(
    val backgroundColor: Color = Color.Unspecified,
    val textColor: Color = Color.Unspecified,
    val placeholderColor: Color = Color.Unspecified,
    val iconColor: Color = Color.Unspecified,
    val borderColor: Color = Color.Unspecified,
    val focusBorderColor: Color = Color.Unspecified,
    val clearButtonColor: Color = Color.Unspecified,
    val cursorColor: Color = Color.Unspecified,
    val dismissButtonBackgroundType: AndesDismissButtonBackgroundType = AndesDismissButtonBackgroundType.DEFAULT,
    val focusedBackgroundColor: Color = Color.Unspecified
) {
    /**
     * Value equality over all ten fields; a field added to the constructor must be added here and
     * in hashCode too.
     */
    override fun equals(other: Any?): Boolean {
        // The same reference skips the ten field comparisons.
        if (this === other) return true
        // Null and objects of any other type are never equal; the smart cast lets the fields below
        // be read from other.
        if (other !is AndesSearchboxColor) return false
        return backgroundColor == other.backgroundColor &&
            textColor == other.textColor &&
            placeholderColor == other.placeholderColor &&
            iconColor == other.iconColor &&
            borderColor == other.borderColor &&
            focusBorderColor == other.focusBorderColor &&
            clearButtonColor == other.clearButtonColor &&
            cursorColor == other.cursorColor &&
            dismissButtonBackgroundType == other.dismissButtonBackgroundType &&
            focusedBackgroundColor == other.focusedBackgroundColor
    }

    /**
     * Folds the same ten fields equals compares, so equal instances hash alike. Each step
     * multiplies the running total by 31 before adding the next hash; Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        // Starts from backgroundColor's hash, and field order matters: reordering these steps
        // changes every hash value, though equality is unaffected.
        var result = backgroundColor.hashCode()
        result = 31 * result + textColor.hashCode()
        result = 31 * result + placeholderColor.hashCode()
        result = 31 * result + iconColor.hashCode()
        result = 31 * result + borderColor.hashCode()
        result = 31 * result + focusBorderColor.hashCode()
        result = 31 * result + clearButtonColor.hashCode()
        result = 31 * result + cursorColor.hashCode()
        result = 31 * result + dismissButtonBackgroundType.hashCode()
        result = 31 * result + focusedBackgroundColor.hashCode()
        return result
    }

    companion object {
        /**
         * Built once with all defaults and needs no composition; Default == AndesSearchboxColor()
         * holds because equality compares values, not references.
         */
        val Default = AndesSearchboxColor()

        /** Builds the searchbox colors from the current theme. */
        @Composable
        internal fun default(): AndesSearchboxColor = AndesSearchboxColor(
            backgroundColor = AndesTheme.colors.background.primary,
            textColor = AndesTheme.colors.text.neutral.primary,
            placeholderColor = AndesTheme.colors.text.neutral.tertiary,
            iconColor = AndesTheme.colors.outline.primary,
            borderColor = AndesTheme.colors.outline.muted,
            focusBorderColor = AndesTheme.colors.outline.secondary,
            clearButtonColor = AndesTheme.colors.text.accent.primary,
            cursorColor = AndesTheme.colors.text.accent.tertiary,
            dismissButtonBackgroundType = AndesDismissButtonBackgroundType.default(),
            focusedBackgroundColor = AndesTheme.colors.background.primary
        )
    }
}
