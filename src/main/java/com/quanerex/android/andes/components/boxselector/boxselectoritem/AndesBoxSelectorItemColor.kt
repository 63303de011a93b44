package com.quanerex.android.andes.components.boxselector.boxselectoritem

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.commons.AndesColorConfig
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * Class that represents the colors used to paint each of the colored elements of the Box Selector Item.
 *
 * @property borderColor Border [AndesColorConfig] for the unselected item.
 * @property backgroundColor [Color] for the selected item, also used as its border color while enabled.
 * @property shadowColor Shadow [Color] for the item.
 * @property selectedBackgroundColor Background [Color] for the selected item.
 * @property borderSelectedColor Border [AndesColorConfig] for the pressed item.
 * @property contentColor Content [Color] for the item.
 */
class AndesBoxSelectorItemColor internal constructor(
    val borderColor: AndesColorConfig = AndesColorConfig.Unspecified,
    val backgroundColor: Color = Color.Unspecified,
    val shadowColor: Color = Color.Unspecified,
    val selectedBackgroundColor: Color = Color.Unspecified,
    val borderSelectedColor: AndesColorConfig = AndesColorConfig.Unspecified,
    val contentColor: Color = Color.Unspecified
) {

    /**
     * Returns the corresponding [Color] of the border, depending if the item is selected, pressed and/or enabled/disabled.
     *
     * @param isEnabled Indicates whether the item is enabled or disabled.
     * @param isSelected Indicates whether the item is selected or not.
     * @param isPressed Indicates whether the item is pressed or not.
     * @param interactionSource Represents the stream of Interactions for this item. You can create and pass in your own remembered
     * InteractionSource if you want to observe Interactions and customize the appearance / behavior of this item.
     * @return [Color] related to the border.
     */
     @Composable
     internal fun getBorderColor(isEnabled: Boolean, isSelected: Boolean, isPressed: Boolean, interactionSource: InteractionSource): Color =
        if (isSelected && isEnabled) {
            // Selection takes priority over press: a selected, enabled item keeps backgroundColor
            // as its border even while pressed.
            backgroundColor
        } else if (isPressed && isEnabled){
            // This branch runs only when enabled, so the enabled state of borderSelectedColor is
            // requested directly.
            borderSelectedColor.getColorByState(true, interactionSource)
        } else {
           // Every disabled item lands here whatever its selection or press state, so disabled
           // borders always come from borderColor.
           borderColor.getColorByState(isEnabled, interactionSource)
        }

    /**
     * Compares all six color fields, so two distinct instances built from the same theme values
     * are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesBoxSelectorItemColor) return false
        if (borderColor != other.borderColor) return false
        if (backgroundColor != other.backgroundColor) return false
        if (shadowColor != other.shadowColor) return false
        if (borderSelectedColor != other.borderSelectedColor) return false
        if (selectedBackgroundColor != other.selectedBackgroundColor) return false
        if (contentColor != other.contentColor) return false
        return true
    }

    /**
     * Must hash the same fields equals compares; a field added to one has to be added to the
     * other.
     */
    override fun hashCode(): Int {
        var result = borderColor.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + shadowColor.hashCode()
        result = 31 * result + borderSelectedColor.hashCode()
        result = 31 * result + selectedBackgroundColor.hashCode()
        result = 31 * result + contentColor.hashCode()
        return result
    }

    companion object {
        private val Unspecified = AndesBoxSelectorItemColor()

        /**
         * Default values for AndesBoxSelectorItemColor.
         */
        @Composable
        internal fun default(): AndesBoxSelectorItemColor {
            // Every value is read from AndesTheme, so this only works inside a composition and
            // follows the active theme.
            val borderColor = AndesColorConfig(
                enabled = AndesTheme.colors.border.primary,
                disabled = AndesTheme.colors.border.disabled,
                invertedDisabled = AndesTheme.colors.gray.solid
            )
            val backgroundColor = AndesTheme.colors.background.primary
            val shadowColor = AndesTheme.shadow.low.center.color.value
            val selectedBackgroundColor = AndesTheme.shadow.low.top.color.value
            // Only the enabled state is used, and only while pressed; getBorderColor never asks
            // this config for a disabled color.
            val selectedBorderColor = AndesColorConfig(
                enabled = AndesTheme.colors.feedback.positive,
                disabled = AndesTheme.colors.disabled.background
            )
            val contentColor = AndesTheme.colors.text.primary

            return AndesBoxSelectorItemColor(
                borderColor = borderColor,
                backgroundColor = backgroundColor,
                shadowColor = shadowColor,
                selectedBackgroundColor = selectedBackgroundColor,
                borderSelectedColor = selectedBorderColor,
                contentColor = contentColor
            )
        }
    }

}
