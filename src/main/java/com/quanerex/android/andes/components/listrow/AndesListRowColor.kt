/*
 * Describes the full set of colours a list row uses: three-part configs for the background,
 * chevron and selected background, and single colours for text, dividers, icons and selection
 * marks. Every field defaults to Color.Unspecified or AndesColorConfig.UNSPECIFIED, so one
 * instance can act either as a complete palette or as a partial override. The merge method layers
 * an override onto a base field by field. The companion's default builds the complete palette from
 * the current AndesTheme colours, and a caller's partial override can be merged onto it.
 */
package com.quanerex.android.andes.components.listrow

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.commons.AndesColorConfig
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens

/**
 * Color.Unspecified, and AndesColorConfig.UNSPECIFIED for the three config fields, mean "not set
 * here" rather than a real colour. This is what lets merge tell an override apart from a value the
 * override leaves alone. Because it is a data class, two instances with equal fields compare
 * equal.
 */
data class AndesListRowColor(
    val backgroundColor: AndesColorConfig = AndesColorConfig.UNSPECIFIED,
    val chevronColor: AndesColorConfig = AndesColorConfig.UNSPECIFIED,
    val titleColor: Color = Color.Unspecified,
    val subtitleColor: Color = Color.Unspecified,
    val captionColor: Color = Color.Unspecified,
    val leadingColor: Color = Color.Unspecified,
    val trailingColor: Color = Color.Unspecified,
    val dividerColor: Color = Color.Unspecified,
    val chevronSelectedColor: Color = Color.Unspecified,
    val backgroundSelectedColor: AndesColorConfig = AndesColorConfig.UNSPECIFIED,
    val titleSelectedColor: Color = Color.Unspecified,
    val subtitleSelectedColor: Color = Color.Unspecified,
    val dividerSelectedColor: Color = Color.Unspecified,
    val backgroundColorValue: Color = Color.Unspecified,
    val backgroundSelectedColorValue: Color = Color.Unspecified,
    val selectedColor: Color = Color.Unspecified,
    val iconColor: Color = Color.Unspecified,
    val pickColor: Color = Color.Unspecified,
) {

    /**
     * Merges two AndesListRowColor objects, prioritizing the values from the 'other' object if they are not Color.Unspecified.
     *
     * @param other The AndesListRowColor object to merge with.
     * @return A new AndesListRowColor object with the merged values.
     */
    fun merge(other: AndesListRowColor): AndesListRowColor =
        if (other.backgroundColor.idle == Color.Unspecified &&
            other.backgroundColor.pressed == Color.Unspecified &&
            other.backgroundColor.disabled == Color.Unspecified &&
            other.chevronColor.idle == Color.Unspecified &&
            other.chevronColor.pressed == Color.Unspecified &&
            other.chevronColor.disabled == Color.Unspecified &&
            other.titleColor == Color.Unspecified &&
            other.subtitleColor == Color.Unspecified &&
            other.captionColor == Color.Unspecified &&
            other.leadingColor == Color.Unspecified &&
            other.trailingColor == Color.Unspecified &&
            other.dividerColor == Color.Unspecified &&
            other.chevronSelectedColor == Color.Unspecified &&
            other.backgroundSelectedColor.idle == Color.Unspecified &&
            other.backgroundSelectedColor.pressed == Color.Unspecified &&
            other.backgroundSelectedColor.disabled == Color.Unspecified &&
            other.titleSelectedColor == Color.Unspecified &&
            other.subtitleSelectedColor == Color.Unspecified &&
            other.dividerSelectedColor == Color.Unspecified &&
            other.backgroundColorValue == Color.Unspecified &&
            other.backgroundSelectedColorValue == Color.Unspecified &&
            other.selectedColor == Color.Unspecified &&
            other.iconColor == Color.Unspecified &&
            other.pickColor == Color.Unspecified
        ) {
            // This fast path runs when the override sets none of the checked values: for the three
            // configs that is their idle, pressed and disabled parts, and for the rest it is the
            // plain colour. The receiver itself is returned and no copy is made, so a call such as
            // default().merge(UNSPECIFIED) gives back the same default instance.
            this
        } else {
            // Each plain colour takes the override's value when it is specified and keeps the
            // receiver's value otherwise. For example, if the base titleColor is text.strong, the
            // override titleColor is red and the override subtitleColor is Unspecified, the result
            // has a red title and keeps the base subtitle. A field stays Unspecified only when
            // both sides leave it unset. The three config fields are handed to
            // AndesColorConfig.merge rather than being compared here.
            AndesListRowColor(
                backgroundColor = backgroundColor.merge(other.backgroundColor),
                chevronColor = chevronColor.merge(other.chevronColor),
                titleColor = other.titleColor.takeUnless { it == Color.Unspecified } ?: titleColor,
                subtitleColor = other.subtitleColor.takeUnless { it == Color.Unspecified } ?: subtitleColor,
                captionColor = other.captionColor.takeUnless { it == Color.Unspecified } ?: captionColor,
                leadingColor = other.leadingColor.takeUnless { it == Color.Unspecified } ?: leadingColor,
                trailingColor = other.trailingColor.takeUnless { it == Color.Unspecified } ?: trailingColor,
                dividerColor = other.dividerColor.takeUnless { it == Color.Unspecified } ?: dividerColor,
                chevronSelectedColor = other.chevronSelectedColor.takeUnless { it == Color.Unspecified } ?: chevronSelectedColor,
                backgroundSelectedColor = backgroundSelectedColor.merge(other.backgroundSelectedColor),
                titleSelectedColor = other.titleSelectedColor.takeUnless { it == Color.Unspecified } ?: titleSelectedColor,
                subtitleSelectedColor = other.subtitleSelectedColor.takeUnless { it == Color.Unspecified } ?: subtitleSelectedColor,
                dividerSelectedColor = other.dividerSelectedColor.takeUnless { it == Color.Unspecified } ?: dividerSelectedColor,
                backgroundColorValue = other.backgroundColorValue.takeUnless { it == Color.Unspecified } ?: backgroundColorValue,
                backgroundSelectedColorValue = other.backgroundSelectedColorValue.takeUnless { it == Color.Unspecified } ?: backgroundSelectedColorValue,
                selectedColor = other.selectedColor.takeUnless { it == Color.Unspecified } ?: selectedColor,
                iconColor = other.iconColor.takeUnless { it == Color.Unspecified } ?: iconColor,
                pickColor = other.pickColor.takeUnless { it == Color.Unspecified } ?: pickColor,
            )
        }

    companion object {
        /**
         * Every field of this shared empty instance is unset. Passing it as the override to merge
         * takes the fast path and returns the receiver unchanged.
         */
        val UNSPECIFIED = AndesListRowColor()

        /**
         * Returns the default AndesListRowColor based on the current Andes theme.
         * Colors are retrieved from the AndesTheme's colors.
         */
        @Composable
        internal fun default(): AndesListRowColor = AndesListRowColor(
            backgroundColor = AndesColorConfig(
                CoreTokens.transparent,
                AndesTheme.colors.background.neutral.press,
                AndesTheme.colors.background.neutral.hover,
                AndesTheme.colors.background.neutral.soft,
            ),
            chevronColor = AndesColorConfig(
                AndesTheme.colors.action.muted.soft,
                AndesTheme.colors.action.muted.softPress,
                AndesTheme.colors.action.muted.softHover,
                AndesTheme.colors.border.subtle,
            ),
            titleColor = AndesTheme.colors.text.strong,
            subtitleColor = AndesTheme.colors.textSecondary.strong,
            captionColor = AndesTheme.colors.textSecondary.subtle,
            leadingColor = AndesTheme.colors.textSecondary.strong,
            trailingColor = AndesTheme.colors.textSecondary.subtle,
            dividerColor = AndesTheme.colors.border.strong,
            chevronSelectedColor = AndesTheme.colors.border.subtle,
            backgroundSelectedColor = AndesColorConfig(
                AndesTheme.colors.action.accent.fill.strong,
                AndesTheme.colors.action.accent.fill.subtle,
                AndesTheme.colors.action.accent.fill.soft,
                AndesTheme.colors.background.neutral.soft,
            ),
            titleSelectedColor = AndesTheme.colors.selection.accent.strong,
            subtitleSelectedColor = AndesTheme.colors.textAccent.soft,
            dividerSelectedColor = CoreTokens.transparent,
            backgroundColorValue = CoreTokens.transparent,
            backgroundSelectedColorValue = AndesTheme.colors.action.accent.fill.strong,
            selectedColor = AndesTheme.colors.selection.accent.strong,
            iconColor = AndesTheme.colors.textSecondary.strong,
            pickColor = AndesTheme.colors.selection.accent.strong,
        )
    }
}
