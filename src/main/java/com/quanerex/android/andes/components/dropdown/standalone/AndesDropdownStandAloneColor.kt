/*
 * Holds the fourteen colors of a standalone dropdown for its normal, selected, hover and disabled
 * states, with Color.Unspecified meaning "not set". merge layers one set over another field by
 * field, so a partial set can override a base such as the one built by default(). The unspecified
 * instance is the all-unset set, and merge returns its receiver unchanged when given it. equals
 * and hashCode work by value, which is what lets merge recognise unspecified by comparison.
 */
package com.quanerex.android.andes.components.dropdown.standalone

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens

/**
 * Instances come from the constructor (internal, for the flat DropdownStandAloneStyle form), [unspecified], [default] and the results of
 * [merge]. Equality is by value over all fourteen colors.
 */
class AndesDropdownStandAloneColor internal constructor(
    val background: Color = Color.Unspecified,
    val text: Color = Color.Unspecified,
    val border: Color = Color.Unspecified,
    val icon: Color = Color.Unspecified,
    val chevron: Color = Color.Unspecified,
    val selectedBackground: Color = Color.Unspecified,
    val selectedText: Color = Color.Unspecified,
    val selectedBorder: Color = Color.Unspecified,
    val selectedIcon: Color = Color.Unspecified,
    val hoverBackground: Color = Color.Unspecified,
    val hoverText: Color = Color.Unspecified,
    val disabledBackground: Color = Color.Unspecified,
    val disabledText: Color = Color.Unspecified,
    val disabledBorder: Color = Color.Unspecified,
) {

    // Colors left unspecified in [other] fall back to this instance's colors.
    fun merge(other: AndesDropdownStandAloneColor): AndesDropdownStandAloneColor =
        if (other == unspecified) {
            // Taking this branch gives the same colors the else branch would, because every
            // takeOrElse would fall back, but it reuses the receiver instead of allocating a new
            // instance.
            this
        } else {
            // For example, if this.background is red and other.background is Unspecified while
            // other.text is blue, the result has red background and blue text. A field that is
            // Unspecified on both sides stays Unspecified.
            AndesDropdownStandAloneColor(
                background = other.background.takeOrElse { background },
                text = other.text.takeOrElse { text },
                border = other.border.takeOrElse { border },
                icon = other.icon.takeOrElse { icon },
                chevron = other.chevron.takeOrElse { chevron },
                selectedBackground = other.selectedBackground.takeOrElse { selectedBackground },
                selectedText = other.selectedText.takeOrElse { selectedText },
                selectedBorder = other.selectedBorder.takeOrElse { selectedBorder },
                selectedIcon = other.selectedIcon.takeOrElse { selectedIcon },
                hoverBackground = other.hoverBackground.takeOrElse { hoverBackground },
                hoverText = other.hoverText.takeOrElse { hoverText },
                disabledBackground = other.disabledBackground.takeOrElse { disabledBackground },
                disabledText = other.disabledText.takeOrElse { disabledText },
                disabledBorder = other.disabledBorder.takeOrElse { disabledBorder },
            )
        }

    companion object {

        /**
         * Arguments are positional, so their order follows the constructor's parameter order.
         * merge detects this instance through equals, not by identity.
         */
        val unspecified: AndesDropdownStandAloneColor =
            AndesDropdownStandAloneColor(
                Color.Unspecified,
                Color.Unspecified,
                Color.Unspecified,
                Color.Unspecified,
                Color.Unspecified,
                Color.Unspecified,
                Color.Unspecified,
                Color.Unspecified,
                Color.Unspecified,
                Color.Unspecified,
                Color.Unspecified,
                Color.Unspecified,
                Color.Unspecified,
                Color.Unspecified,
            )

        @Composable
        internal fun default(): AndesDropdownStandAloneColor = AndesDropdownStandAloneColor(
            background = AndesTheme.colors.neutral.inverse.bgDefault,
            text = AndesTheme.colors.neutral.inverse.textPrimary,
            border = AndesTheme.colors.neutral.inverse.textPrimary,
            icon = AndesTheme.colors.neutral.bgDefault,
            chevron = AndesTheme.colors.neutral.bgAction,
            selectedBackground = AndesTheme.colors.neutral.bgDefault,
            selectedText = CoreTokens.White,
            selectedBorder = CoreTokens.White,
            selectedIcon = AndesTheme.colors.feedback.success.textAction,
            hoverBackground = AndesTheme.colors.feedback.success.textSecondary,
            hoverText = AndesTheme.colors.feedback.success.textSecondary,
            disabledBackground = AndesTheme.colors.disabled.textPrimary,
            disabledText = AndesTheme.colors.disabled.bgAction,
            disabledBorder = AndesTheme.colors.disabled.textPrimary,
        )
    }

    /**
     * Checks identity first, then the type, then compares each of the fourteen colors in turn,
     * returning false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This also covers null, since null is not an instance of the class.
        if (other !is AndesDropdownStandAloneColor) return false
        if (background != other.background) return false
        if (text != other.text) return false
        if (border != other.border) return false
        if (icon != other.icon) return false
        if (chevron != other.chevron) return false
        if (selectedBackground != other.selectedBackground) return false
        if (selectedText != other.selectedText) return false
        if (selectedBorder != other.selectedBorder) return false
        if (selectedIcon != other.selectedIcon) return false
        if (hoverBackground != other.hoverBackground) return false
        if (hoverText != other.hoverText) return false
        if (disabledBackground != other.disabledBackground) return false
        if (disabledText != other.disabledText) return false
        if (disabledBorder != other.disabledBorder) return false
        return true
    }

    /**
     * Combines the hashes of all fourteen colors through repeated multiplication by 31, and Int
     * overflow wraps silently. It reads exactly the fields that equals compares, so equal
     * instances always get equal hash codes.
     */
    override fun hashCode(): Int =
        disabledBorder.hashCode() + (disabledText.hashCode() + (disabledBackground.hashCode() + (hoverText.hashCode() + (hoverBackground.hashCode() + (selectedIcon.hashCode() + (selectedBorder.hashCode() + (selectedText.hashCode() + (selectedBackground.hashCode() + (chevron.hashCode() + (icon.hashCode() + (border.hashCode() + (text.hashCode() + (background.hashCode() * 31)) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31)
                * 31) * 31) * 31
}
