package com.quanerex.android.andes.components.expandablesection

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.commons.AndesColorConfig
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * Data class that contains all the color configurations available for the ExpandableSection components
 *
 * @property textColor - A [AndesColorConfig] of the ExpandableSection text style
 * @property iconColor A [AndesColorConfig] of the ExpandableSection icon color
 * @see [AndesExpandableSection]
 */
data class AndesExpandableSectionColor (
    val textColor: AndesColorConfig = AndesColorConfig.DEFAULT,
    val iconColor : AndesColorConfig = AndesColorConfig.DEFAULT
) {

    companion object {

        /**
         * Gets the default color config. It uses the same behaviour that uses
         * the component when no parameter is provided.
         */
        val DEFAULT: AndesExpandableSectionColor = AndesExpandableSectionColor()

        /**
         * Gets the accent colors of the ExpandableSection.
         */
        @Composable
        fun accent(): AndesExpandableSectionColor = AndesExpandableSectionColor(
            textColor = AndesColorConfig(
                normalColor = AndesTheme.colors.text.content.primary,
                pressedColor = AndesTheme.colors.text.content.secondary,
                focusColor = AndesTheme.colors.text.focus,
            ),
            iconColor = AndesColorConfig(
                normalColor = AndesTheme.colors.icon.interactive.accent,
                pressedColor = AndesTheme.colors.icon.interactive.accentPressed,
                focusColor = AndesTheme.colors.border.focus,
            ),
        )

        /**
         * Gets the neutral colors of the ExpandableSection.
         */
        @Composable
        fun neutral(): AndesExpandableSectionColor = AndesExpandableSectionColor(
            textColor = AndesColorConfig(
                normalColor = AndesTheme.colors.text.content.neutral,
                pressedColor = AndesTheme.colors.text.content.neutralPressed,
                focusColor = AndesTheme.colors.text.focus
            ),
            iconColor = AndesColorConfig(
                normalColor = AndesTheme.colors.icon.interactive.primary,
                pressedColor = AndesTheme.colors.icon.interactive.secondary,
                focusColor = AndesTheme.colors.border.focus
            )
        )
    }

    /**
     * Merges color sets with the current one.
     *
     * @param other The [AndesExpandableSectionColor] to be merged with current one.
     * @return A [AndesExpandableSectionColor] merged.
     */
    fun merge(other: AndesExpandableSectionColor): AndesExpandableSectionColor {
        // This is structural data-class equality, so any instance whose two configs both equal
        // AndesColorConfig.DEFAULT takes this branch and leaves the receiver unchanged.
        return if (other == DEFAULT) {
            this
        } else {
            // The text and icon configs merge independently. Which side wins for each state color
            // is decided by AndesColorConfig.merge.
            AndesExpandableSectionColor(
                textColor = textColor.merge(other.textColor),
                iconColor = iconColor.merge(other.iconColor)
            )
        }
    }
}
