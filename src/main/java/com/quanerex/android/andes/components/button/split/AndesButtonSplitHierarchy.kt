/*
 * Holds the fifteen color configurations that style a split button: the main button's fill, its
 * text, the icon button's fill, its icon and the divider, each in a base, on-fill and
 * on-fill-inverse variant. All fields are read-only vals fixed at construction. The companion
 * offers an all-default instance and two composable factories, loud and quiet, that read
 * AndesTheme.colors and ButtonSplitTokens in the current composition to build themed instances.
 * Equality and hashing are written by hand over the fields, so two hierarchies built from the same
 * values compare equal.
 */
package com.quanerex.android.andes.components.button.split

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.commons.AndesColorConfig
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.theme.semantictokens.components.ButtonSplitTokens

/**
 * Class that defines the colors and colors configurations for the fill and text of AndesButtonSplit.
 */
@Suppress("LargeClass", "MagicNumber")
class AndesButtonSplitHierarchy(
    val buttonBackgroundColor: AndesColorConfig = AndesColorConfig.Default,
    val buttonOnFillColor: AndesColorConfig = AndesColorConfig.Default,
    val buttonOnFillInverseColor: AndesColorConfig = AndesColorConfig.Default,
    val textColor: AndesColorConfig = AndesColorConfig.Default,
    val onFillTextColor: AndesColorConfig = AndesColorConfig.Default,
    val onFillInverseTextColor: AndesColorConfig = AndesColorConfig.Default,
    val iconButtonBackgroundColor: AndesColorConfig = AndesColorConfig.Default,
    val iconButtonOnFillColor: AndesColorConfig = AndesColorConfig.Default,
    val iconButtonOnFillInverseColor: AndesColorConfig = AndesColorConfig.Default,
    val iconColor: AndesColorConfig = AndesColorConfig.Default,
    val iconOnFillColor: AndesColorConfig = AndesColorConfig.Default,
    val iconOnFillInverseColor: AndesColorConfig = AndesColorConfig.Default,
    val dividerColor: AndesColorConfig = AndesColorConfig.Default,
    val onFillDividerColor: AndesColorConfig = AndesColorConfig.Default,
    val onFillInverseDividerColor: AndesColorConfig = AndesColorConfig.Default,
) {

    /**
     * Compares field by field and returns false at the first mismatch. All fifteen color fields
     * take part, so two hierarchies are equal only when every AndesColorConfig equals its
     * counterpart under AndesColorConfig's own equals. The identity check returns early when an
     * instance is compared with itself, and the type check also rejects null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesButtonSplitHierarchy) return false
        if (buttonBackgroundColor != other.buttonBackgroundColor) return false
        if (buttonOnFillColor != other.buttonOnFillColor) return false
        if (textColor != other.textColor) return false
        if (onFillTextColor != other.onFillTextColor) return false
        if (buttonOnFillInverseColor != other.buttonOnFillInverseColor) return false
        if (onFillInverseTextColor != other.onFillInverseTextColor) return false
        if (iconButtonBackgroundColor != other.iconButtonBackgroundColor) return false
        if (iconButtonOnFillColor != other.iconButtonOnFillColor) return false
        if (iconButtonOnFillInverseColor != other.iconButtonOnFillInverseColor) return false
        if (iconColor != other.iconColor) return false
        if (iconOnFillColor != other.iconOnFillColor) return false
        if (iconOnFillInverseColor != other.iconOnFillInverseColor) return false
        if (dividerColor != other.dividerColor) return false
        if (onFillDividerColor != other.onFillDividerColor) return false
        if (onFillInverseDividerColor != other.onFillInverseDividerColor) return false
        return true
    }

    // iconOnFillInverseColor is not part of the hash; this stays consistent with equals.
    override fun hashCode(): Int {
        // Folds the field hashes with the multiply-by-31 scheme, so field order matters and Int
        // overflow wraps without error. With field hashes 1, 2 and 3, the fold gives 1*31+2 = 33,
        // then 33*31+3 = 1026. A field added to the class must also be added to equals; leaving
        // one out of the hash only makes collisions more likely.
        var result = buttonBackgroundColor.hashCode()
        result = result * 31 + buttonOnFillColor.hashCode()
        result = result * 31 + textColor.hashCode()
        result = result * 31 + onFillTextColor.hashCode()
        result = result * 31 + buttonOnFillInverseColor.hashCode()
        result = result * 31 + onFillInverseTextColor.hashCode()
        result = result * 31 + iconButtonBackgroundColor.hashCode()
        result = result * 31 + iconButtonOnFillColor.hashCode()
        result = result * 31 + iconColor.hashCode()
        result = result * 31 + iconOnFillColor.hashCode()
        result = result * 31 + iconButtonOnFillInverseColor.hashCode()
        result = result * 31 + dividerColor.hashCode()
        result = result * 31 + onFillDividerColor.hashCode()
        result = result * 31 + onFillInverseDividerColor.hashCode()
        return result
    }

    /**
     * Default, also reachable as DEFAULT (whose getter Java sees as getDEFAULTSynonym), is built
     * once with no arguments. Loud and quiet build a fresh instance on each call and, being
     * composable, can only be called from composition.
     */
    companion object {

        /** The same as [Default]. */
        @get:JvmName("getDEFAULTSynonym")
        val DEFAULT: AndesButtonSplitHierarchy get() = Default

        /**
         * Hierarchy with every color set to the default color configuration.
         */
        @JvmField
        val Default = AndesButtonSplitHierarchy()

        /**
         * Default loud hierarchy to apply colors and colors configurations of this AndesButtonSplit.
         */
        @Composable
        fun loud(): AndesButtonSplitHierarchy {
            // The four positional arguments pass the idle, pressed, hovered and disabled tokens in
            // that order, which must line up with AndesColorConfig's parameter order. The main
            // button fill takes the loud background tokens plus the shared fill.disabled color.
            val buttonBackgroundColor = AndesColorConfig(
                AndesTheme.colors.background.button.loud.idle,
                AndesTheme.colors.background.button.loud.pressed,
                AndesTheme.colors.background.button.loud.hovered,
                AndesTheme.colors.fill.disabled,
            )
            // The on-fill variant uses the OnFill-suffixed tokens for every state, including its
            // own disabledOnFill fill color.
            val buttonOnFillColor = AndesColorConfig(
                AndesTheme.colors.background.button.loud.idleOnFill,
                AndesTheme.colors.background.button.loud.pressedOnFill,
                AndesTheme.colors.background.button.loud.hoveredOnFill,
                AndesTheme.colors.fill.disabledOnFill,
            )
            val buttonOnFillInverseColor = AndesColorConfig(
                AndesTheme.colors.background.button.loud.idleOnFillInverse,
                AndesTheme.colors.background.button.loud.pressedOnFillInverse,
                AndesTheme.colors.background.button.loud.hoveredOnFillInverse,
                AndesTheme.colors.fill.disabledOnFillInverse,
            )

            // Loud text keeps the inverse text color in idle, pressed and hovered, so among these
            // four states only the disabled state changes how the label looks.
            val textColor = AndesColorConfig(
                AndesTheme.colors.text.inverse,
                AndesTheme.colors.text.inverse,
                AndesTheme.colors.text.inverse,
                AndesTheme.colors.text.disabled,
            )
            // On a filled surface the loud text switches from inverse to primary and keeps a
            // separate disabledOnFill color.
            val onFillTextColor = AndesColorConfig(
                AndesTheme.colors.text.primary,
                AndesTheme.colors.text.primary,
                AndesTheme.colors.text.primary,
                AndesTheme.colors.text.disabledOnFill,
            )
            // The inverse surface also uses primary text and differs from the on-fill set only in
            // its disabled color.
            val onFillInverseTextColor = AndesColorConfig(
                AndesTheme.colors.text.primary,
                AndesTheme.colors.text.primary,
                AndesTheme.colors.text.primary,
                AndesTheme.colors.text.disabledOnFillInverse,
            )

            // Dividers take their enabled color from ButtonSplitTokens and pass only disabledColor
            // by name, which leaves the remaining AndesColorConfig parameters at their defaults. A
            // new ButtonSplitTokens is created for each lookup.
            val dividerColor = AndesColorConfig(
                ButtonSplitTokens().loud.divider.color,
                disabledColor = AndesTheme.colors.border.disabled,
            )
            // On fill, the divider's disabled color is the same token as its enabled color, so
            // disabling the button leaves this divider unchanged. The on-fill-inverse divider
            // below follows the same rule.
            val onFillDividerColor = AndesColorConfig(
                ButtonSplitTokens().loud.divider.onFillColor,
                disabledColor = ButtonSplitTokens().loud.divider.onFillColor,
            )
            val onFillInverseDividerColor = AndesColorConfig(
                ButtonSplitTokens().loud.divider.onFillInverseColor,
                disabledColor = ButtonSplitTokens().loud.divider.onFillInverseColor,
            )

            // The icon button's fill repeats the main button's loud background tokens exactly, so
            // both halves of the split share one surface color in every state. Changing one set
            // without the other would make the halves differ.
            val iconButtonBackgroundColor = AndesColorConfig(
                AndesTheme.colors.background.button.loud.idle,
                AndesTheme.colors.background.button.loud.pressed,
                AndesTheme.colors.background.button.loud.hovered,
                AndesTheme.colors.fill.disabled,
            )
            val iconButtonOnFillColor = AndesColorConfig(
                AndesTheme.colors.background.button.loud.idleOnFill,
                AndesTheme.colors.background.button.loud.pressedOnFill,
                AndesTheme.colors.background.button.loud.hoveredOnFill,
                AndesTheme.colors.fill.disabledOnFill,
            )
            val iconButtonOnFillInverseColor = AndesColorConfig(
                AndesTheme.colors.background.button.loud.idleOnFillInverse,
                AndesTheme.colors.background.button.loud.pressedOnFillInverse,
                AndesTheme.colors.background.button.loud.hoveredOnFillInverse,
                AndesTheme.colors.fill.disabledOnFillInverse,
            )

            // Icon colors mirror the text colors: inverse on the base surface and primary on both
            // fill variants, each with its matching disabled icon token.
            val iconColor = AndesColorConfig(
                AndesTheme.colors.icon.inverse,
                AndesTheme.colors.icon.inverse,
                AndesTheme.colors.icon.inverse,
                AndesTheme.colors.icon.disabled,
            )
            val iconOnFillColor = AndesColorConfig(
                AndesTheme.colors.icon.primary,
                AndesTheme.colors.icon.primary,
                AndesTheme.colors.icon.primary,
                AndesTheme.colors.icon.disabledOnFill,
            )
            val iconOnFillInverseColor = AndesColorConfig(
                AndesTheme.colors.icon.primary,
                AndesTheme.colors.icon.primary,
                AndesTheme.colors.icon.primary,
                AndesTheme.colors.icon.disabledOnFillInverse,
            )

            // Named arguments tie each local to its field, so the order of the declarations above
            // does not matter. A field left out here would fall back to AndesColorConfig.Default.
            return AndesButtonSplitHierarchy(
                buttonBackgroundColor = buttonBackgroundColor,
                buttonOnFillColor = buttonOnFillColor,
                buttonOnFillInverseColor = buttonOnFillInverseColor,
                textColor = textColor,
                onFillTextColor = onFillTextColor,
                onFillInverseTextColor = onFillInverseTextColor,
                iconButtonBackgroundColor = iconButtonBackgroundColor,
                iconButtonOnFillColor = iconButtonOnFillColor,
                iconButtonOnFillInverseColor = iconButtonOnFillInverseColor,
                iconColor = iconColor,
                iconOnFillColor = iconOnFillColor,
                iconOnFillInverseColor = iconOnFillInverseColor,
                dividerColor = dividerColor,
                onFillDividerColor = onFillDividerColor,
                onFillInverseDividerColor = onFillInverseDividerColor,
            )
        }

        /**
         * Default quiet hierarchy to apply colors and colors configurations of this AndesButtonSplit.
         */
        @Composable
        fun quiet(): AndesButtonSplitHierarchy {
            // Builds the same fifteen configurations as loud, swapping the loud background and
            // divider tokens for their quiet counterparts while keeping the same disabled fill and
            // border colors.
            val buttonBackgroundColor = AndesColorConfig(
                AndesTheme.colors.background.button.quiet.idle,
                AndesTheme.colors.background.button.quiet.pressed,
                AndesTheme.colors.background.button.quiet.hovered,
                AndesTheme.colors.fill.disabled,
            )
            val buttonOnFillColor = AndesColorConfig(
                AndesTheme.colors.background.button.quiet.idleOnFill,
                AndesTheme.colors.background.button.quiet.pressedOnFill,
                AndesTheme.colors.background.button.quiet.hoveredOnFill,
                AndesTheme.colors.fill.disabledOnFill,
            )
            val buttonOnFillInverseColor = AndesColorConfig(
                AndesTheme.colors.background.button.quiet.idleOnFillInverse,
                AndesTheme.colors.background.button.quiet.pressedOnFillInverse,
                AndesTheme.colors.background.button.quiet.hoveredOnFillInverse,
                AndesTheme.colors.fill.disabledOnFillInverse,
            )

            // Quiet text uses the accent color from textColors on the base surface, where loud
            // uses inverse. On fill it becomes inverse, and on fill inverse it becomes primary.
            val textColor = AndesColorConfig(
                AndesTheme.colors.textColors.accent,
                AndesTheme.colors.textColors.accent,
                AndesTheme.colors.textColors.accent,
                AndesTheme.colors.text.disabled,
            )
            val onFillTextColor = AndesColorConfig(
                AndesTheme.colors.text.inverse,
                AndesTheme.colors.text.inverse,
                AndesTheme.colors.text.inverse,
                AndesTheme.colors.text.disabledOnFill,
            )
            val onFillInverseTextColor = AndesColorConfig(
                AndesTheme.colors.text.primary,
                AndesTheme.colors.text.primary,
                AndesTheme.colors.text.primary,
                AndesTheme.colors.text.disabledOnFillInverse,
            )

            // The base divider again takes its disabled color from border.disabled, while the
            // on-fill variants below reuse their enabled token for the disabled state.
            val dividerColor = AndesColorConfig(
                ButtonSplitTokens().quiet.divider.color,
                disabledColor = AndesTheme.colors.border.disabled,
            )
            val onFillDividerColor = AndesColorConfig(
                ButtonSplitTokens().quiet.divider.onFillColor,
                disabledColor = ButtonSplitTokens().quiet.divider.onFillColor,
            )
            val onFillInverseDividerColor = AndesColorConfig(
                ButtonSplitTokens().quiet.divider.onFillInverseColor,
                disabledColor = ButtonSplitTokens().quiet.divider.onFillInverseColor,
            )

            // Matches the quiet button fill above, so both halves of the split share one color per
            // state.
            val iconButtonBackgroundColor = AndesColorConfig(
                AndesTheme.colors.background.button.quiet.idle,
                AndesTheme.colors.background.button.quiet.pressed,
                AndesTheme.colors.background.button.quiet.hovered,
                AndesTheme.colors.fill.disabled,
            )
            val iconButtonOnFillColor = AndesColorConfig(
                AndesTheme.colors.background.button.quiet.idleOnFill,
                AndesTheme.colors.background.button.quiet.pressedOnFill,
                AndesTheme.colors.background.button.quiet.hoveredOnFill,
                AndesTheme.colors.fill.disabledOnFill,
            )
            val iconButtonOnFillInverseColor = AndesColorConfig(
                AndesTheme.colors.background.button.quiet.idleOnFillInverse,
                AndesTheme.colors.background.button.quiet.pressedOnFillInverse,
                AndesTheme.colors.background.button.quiet.hoveredOnFillInverse,
                AndesTheme.colors.fill.disabledOnFillInverse,
            )

            // Quiet icons follow the quiet text scheme: accent on the base surface, inverse on
            // fill and primary on fill inverse, each with its own disabled icon token.
            val iconColor = AndesColorConfig(
                AndesTheme.colors.icon.accent,
                AndesTheme.colors.icon.accent,
                AndesTheme.colors.icon.accent,
                AndesTheme.colors.icon.disabled,
            )
            val iconOnFillColor = AndesColorConfig(
                AndesTheme.colors.icon.inverse,
                AndesTheme.colors.icon.inverse,
                AndesTheme.colors.icon.inverse,
                AndesTheme.colors.icon.disabledOnFill,
            )
            val iconOnFillInverseColor = AndesColorConfig(
                AndesTheme.colors.icon.primary,
                AndesTheme.colors.icon.primary,
                AndesTheme.colors.icon.primary,
                AndesTheme.colors.icon.disabledOnFillInverse,
            )

            // Returns a new instance on every call. Because equals compares field values, results
            // from two calls under the same theme compare equal as long as AndesColorConfig itself
            // compares by value.
            return AndesButtonSplitHierarchy(
                buttonBackgroundColor = buttonBackgroundColor,
                buttonOnFillColor = buttonOnFillColor,
                buttonOnFillInverseColor = buttonOnFillInverseColor,
                textColor = textColor,
                onFillTextColor = onFillTextColor,
                onFillInverseTextColor = onFillInverseTextColor,
                iconButtonBackgroundColor = iconButtonBackgroundColor,
                iconButtonOnFillColor = iconButtonOnFillColor,
                iconButtonOnFillInverseColor = iconButtonOnFillInverseColor,
                iconColor = iconColor,
                iconOnFillColor = iconOnFillColor,
                iconOnFillInverseColor = iconOnFillInverseColor,
                dividerColor = dividerColor,
                onFillDividerColor = onFillDividerColor,
                onFillInverseDividerColor = onFillInverseDividerColor,
            )
        }
    }
}
