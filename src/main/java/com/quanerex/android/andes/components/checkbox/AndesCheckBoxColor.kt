/*
 * Holds the colour set for a checkbox: fill, border and mark colours for the checked and unchecked
 * states, plus icon, label, highlight and focus colours. Most slots are AndesColorConfig values
 * carrying default, pressed and disabled variants, while the two mark colours and the focus colour
 * are plain Color values with no state variants. The composable default() reads AndesTheme and
 * CoreTokens to fill every slot, so it can only be called from composition. Instances built by
 * hand keep Unspecified in any slot the caller leaves out. equals and hashCode compare all ten
 * properties by value, so two separately built sets holding the same colours count as equal and
 * hash alike.
 */
package com.quanerex.android.andes.components.checkbox

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.commons.AndesColorConfig
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens

/**
 * Every parameter defaults to an Unspecified value, so a caller can set only the slots it cares
 * about and leave the rest unset.
 */
class AndesCheckBoxColor(
    val checkBackgroundColor: AndesColorConfig = AndesColorConfig.Unspecified,
    val unCheckBackgroundColor: AndesColorConfig = AndesColorConfig.Unspecified,
    val checkBorderColor: AndesColorConfig = AndesColorConfig.Unspecified,
    val unCheckBorderColor: AndesColorConfig = AndesColorConfig.Unspecified,
    val checkMarkColor: Color = Color.Unspecified,
    val unCheckMarkColor: Color = Color.Unspecified,
    val iconColor: AndesColorConfig = AndesColorConfig.Unspecified,
    val labelColor: AndesColorConfig = AndesColorConfig.Unspecified,
    val highlightColor: AndesColorConfig = AndesColorConfig.Unspecified,
    val focusColor: Color = Color.Unspecified,
) {
    /**
     * The javaClass check means an instance of a subclass never equals a plain AndesCheckBoxColor,
     * even with identical colours. The ten property checks run in a different order from the
     * constructor, but all ten are covered.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AndesCheckBoxColor

        if (checkBackgroundColor != other.checkBackgroundColor) return false
        if (unCheckBackgroundColor != other.unCheckBackgroundColor) return false
        if (checkBorderColor != other.checkBorderColor) return false
        if (unCheckBorderColor != other.unCheckBorderColor) return false
        if (iconColor != other.iconColor) return false
        if (highlightColor != other.highlightColor) return false
        if (checkMarkColor != other.checkMarkColor) return false
        if (labelColor != other.labelColor) return false
        if (focusColor != other.focusColor) return false
        if (unCheckMarkColor != other.unCheckMarkColor) return false
        return true
    }

    /**
     * Folds the same ten properties as equals with the usual multiply-by-31 step, so equal objects
     * get equal hashes; for two fields a and b the result would be 31 * a + b. Adding a property
     * to equals without adding it here keeps hashes consistent but weakens them, while the reverse
     * breaks the equals/hashCode contract.
     */
    override fun hashCode(): Int {
        var result = checkBackgroundColor.hashCode()
        result = 31 * result + unCheckBackgroundColor.hashCode()
        result = 31 * result + checkBorderColor.hashCode()
        result = 31 * result + unCheckBorderColor.hashCode()
        result = 31 * result + iconColor.hashCode()
        result = 31 * result + highlightColor.hashCode()
        result = 31 * result + checkMarkColor.hashCode()
        result = 31 * result + labelColor.hashCode()
        result = 31 * result + focusColor.hashCode()
        result = 31 * result + unCheckMarkColor.hashCode()
        return result
    }

    companion object {
        private val Unspecified = AndesCheckBoxColor()

        @Composable
        internal fun default(): AndesCheckBoxColor {
            // The checked fill uses the accent fill for default and pressed and drops to the
            // secondary background when disabled.
            val checkBackgroundColor = AndesColorConfig(
                default = AndesTheme.colors.fill.accent.primary,
                pressed = AndesTheme.colors.fill.accent.pressed,
                disabled = AndesTheme.colors.background.secondary,
            )

            // The unchecked fill is the primary background in all three states, so pressing or
            // disabling an empty box does not change its fill.
            val uncheckBackgroundColor = AndesColorConfig(
                default = AndesTheme.colors.background.primary,
                pressed = AndesTheme.colors.background.primary,
                disabled = AndesTheme.colors.background.primary,
            )

            // The label and icon configs set only default and disabled colours and pass no pressed
            // colour.
            val labelColorConfig = AndesColorConfig(
                default = AndesTheme.colors.text.primary,
                disabled = AndesTheme.colors.text.disabled,
            )

            val iconColor = AndesColorConfig(
                default = AndesTheme.colors.icon.secondary,
                disabled = AndesTheme.colors.icon.disabled,
            )

            // The mark colours are plain Color values, so the check mark keeps one colour whether
            // the box is pressed or disabled.
            val checkMarkColor = AndesTheme.colors.selection.neutral.secondary
            val uncheckMarkColor = CoreTokens.uncheckedMark

            val highlightColor = AndesColorConfig(
                default = AndesTheme.colors.background.highlight,
                pressed = AndesTheme.colors.background.highlight,
                disabled = AndesTheme.colors.selection.accent.muted,
            )

            // Checked and unchecked borders share border.secondary when disabled, so a disabled
            // box has the same outline whether or not it is checked.
            val checkBorderColor = AndesColorConfig(
                default = CoreTokens.checkedBorder,
                pressed = CoreTokens.checkedBorder,
                disabled = AndesTheme.colors.border.secondary,
            )

            val uncheckBorderColor = AndesColorConfig(
                default = AndesTheme.colors.outline.neutral.primary,
                pressed = AndesTheme.colors.outline.neutral.pressed,
                disabled = AndesTheme.colors.border.secondary,
            )

            return AndesCheckBoxColor(
                checkBackgroundColor = checkBackgroundColor,
                unCheckBackgroundColor = uncheckBackgroundColor,
                checkBorderColor = checkBorderColor,
                unCheckBorderColor = uncheckBorderColor,
                checkMarkColor = checkMarkColor,
                unCheckMarkColor = uncheckMarkColor,
                iconColor = iconColor,
                labelColor = labelColorConfig,
                highlightColor = highlightColor,
                focusColor = AndesTheme.colors.selection.accent.highlight,
            )
        }
    }
}
