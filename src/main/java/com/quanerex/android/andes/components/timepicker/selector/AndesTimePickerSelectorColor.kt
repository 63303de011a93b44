package com.quanerex.android.andes.components.timepicker.selector

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * Represents the colors associated to the [AndesTimePickerSelector] component.
 */
class AndesTimePickerSelectorColor(
    val selectedContentColor: Color = Color.Unspecified,
    val selectedBackgroundColor: Color = Color.Unspecified,
    val nextToSelectedContentColor: Color = Color.Unspecified,
    val defaultContentColor: Color = Color.Unspecified,
    val disabledContentColor: Color = Color.Unspecified
) {

    /**
     * Comparison between two different [AndesTimePickerSelectorColor] instances
     *
     * @param other Another instance of the same class
     * @return True, if the other object contains the same information. False otherwise.
     */
    override fun equals(other: Any?): Boolean = when {
        // Field-by-field value equality over the five colors, so two separately built instances
        // with the same colors are equal. Keep this field list in step with hashCode.
        this === other -> true
        other !is AndesTimePickerSelectorColor -> false
        selectedContentColor != other.selectedContentColor -> false
        selectedBackgroundColor != other.selectedBackgroundColor -> false
        nextToSelectedContentColor != other.nextToSelectedContentColor -> false
        defaultContentColor != other.defaultContentColor -> false
        disabledContentColor != other.disabledContentColor -> false
        else -> true
    }

    /**
     * Calculate the hash code according to the parameters used to describe the class.
     *
     * @return Hash code for the class' parameters
     */
    override fun hashCode(): Int {
        // Hashes the same five fields as equals, multiplying by 31 between steps, so equal
        // instances always share a hash. Int overflow wraps silently, which is harmless here.
        var result = selectedContentColor.hashCode()
        result = 31 * result + selectedBackgroundColor.hashCode()
        result = 31 * result + nextToSelectedContentColor.hashCode()
        result = 31 * result + defaultContentColor.hashCode()
        result = 31 * result + disabledContentColor.hashCode()
        return result
    }

    /**
     * Unspecified sets every color to Color.Unspecified. default() reads AndesTheme, so it can
     * only be called from composable code and follows the current theme.
     */
    companion object {
        /**
         * Represent an [AndesTimePickerSelectorColor] instance without any definition.
         */
        val Unspecified = AndesTimePickerSelectorColor()

        /**
         * Represents an [AndesTimePickerSelectorColor] instance with default values.
         */
        @Composable
        internal fun default() = AndesTimePickerSelectorColor(
            selectedContentColor = AndesTheme.colors.accent.state,
            selectedBackgroundColor = AndesTheme.colors.accent.state,
            nextToSelectedContentColor = AndesTheme.colors.accent.subtle,
            defaultContentColor = AndesTheme.colors.flagged.flagged,
            disabledContentColor = AndesTheme.colors.disabled.defaultColor
        )
    }
}
