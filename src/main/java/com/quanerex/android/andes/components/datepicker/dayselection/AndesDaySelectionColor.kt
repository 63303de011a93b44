/*
 * Describes the colors and button hierarchies for a date picker's day selection: the header's
 * text, icon and background, the previous and next month buttons, disabled days, the text,
 * background and dot colors for selected and unselected days, and a separate dot color. Every
 * field starts at Color.Unspecified or a DEFAULT value, so a bare instance carries no concrete
 * colors. The companion offers two entry points. One is a non-composable shared constant holding
 * those placeholder values. The other is a composable factory that fills every field from
 * AndesTheme tokens, so it can only be called from composable code.
 */
package com.quanerex.android.andes.components.datepicker.dayselection

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.commons.AndesColorConfig
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens

/**
 * All thirteen properties are read-only vals. Because this is a data class, copy() can override
 * single fields of a themed instance and keep the rest, and equality compares all thirteen.
 */
public data class AndesDaySelectionColor(
    val headerTextColor: Color = Color.Unspecified,
    val headerIconColor: Color = Color.Unspecified,
    val headerColor: Color = Color.Unspecified,
    val headerPreviousMonthButtonHierarchy: AndesButtonHierarchy2 = AndesButtonHierarchy2.DEFAULT,
    val headerNextMonthButtonHierarchy: AndesButtonHierarchy2 = AndesButtonHierarchy2.DEFAULT,
    val dayDisabledColor: Color = Color.Unspecified,
    val dayTextSelectedColorConfig: AndesColorConfig = AndesColorConfig.DEFAULT,
    val dayTextUnselectedColorConfig: AndesColorConfig = AndesColorConfig.DEFAULT,
    val dayBackgroundSelectedColorConfig: AndesColorConfig = AndesColorConfig.DEFAULT,
    val dayBackgroundUnselectedColorConfig: AndesColorConfig = AndesColorConfig.DEFAULT,
    val dayDotSelectedColorConfig: AndesColorConfig = AndesColorConfig.DEFAULT,
    val dayDotUnselectedColorConfig: AndesColorConfig = AndesColorConfig.DEFAULT,
    val dayDotColor: Color = Color.Unspecified,
) {

    public companion object {

        /**
         * Built once when the companion is initialized and shared by every caller. It reads no
         * theme, so every color is Color.Unspecified and every config or hierarchy is its DEFAULT.
         */
        public val defaults: AndesDaySelectionColor = AndesDaySelectionColor()

        /**
         * Creates a new instance on each call from the current AndesTheme colors, and both month
         * buttons get quiet(). The selected and unselected text configs differ only in
         * configurableBackground and rest, and both use foreground.disabled for
         * enabledPressedBackground. The two background configs also use CoreTokens.A0, and both
         * dot configs use feedback.rest for enabledPressedBackground.
         */
        @Composable
        internal fun default() = AndesDaySelectionColor(
            headerTextColor = AndesTheme.colors.foreground.text,
            headerIconColor = AndesTheme.colors.foreground.icon,
            headerColor = AndesTheme.colors.background.container.base,
            headerPreviousMonthButtonHierarchy = AndesButtonHierarchy2.quiet(),
            headerNextMonthButtonHierarchy = AndesButtonHierarchy2.quiet(),
            dayDisabledColor = AndesTheme.colors.foreground.muted,
            dayTextSelectedColorConfig = AndesColorConfig(
                configurableBackground = AndesTheme.colors.foreground.inverted,
                rest = AndesTheme.colors.foreground.inverted,
                enabledPressedBackground = AndesTheme.colors.foreground.disabled,
            ),
            dayTextUnselectedColorConfig = AndesColorConfig(
                configurableBackground = AndesTheme.colors.foreground.text,
                rest = AndesTheme.colors.foreground.text,
                enabledPressedBackground = AndesTheme.colors.foreground.disabled,
            ),
            dayBackgroundSelectedColorConfig = AndesColorConfig(
                configurableBackground = AndesTheme.colors.brand.primary.configurableBackground,
                rest = AndesTheme.colors.brand.primary.rest,
                enabledPressedBackground = CoreTokens.A0,
            ),
            dayBackgroundUnselectedColorConfig = AndesColorConfig(
                configurableBackground = CoreTokens.A0,
                rest = AndesTheme.colors.background.accent.primary.disabled,
                enabledPressedBackground = CoreTokens.A0,
            ),
            dayDotSelectedColorConfig = AndesColorConfig(
                configurableBackground = AndesTheme.colors.background.accent.primary.configurableBackground,
                rest = AndesTheme.colors.feedback.neutral,
                enabledPressedBackground = AndesTheme.colors.feedback.rest,
            ),
            dayDotUnselectedColorConfig = AndesColorConfig(
                configurableBackground = AndesTheme.colors.background.accent.text.configurableBackground,
                rest = AndesTheme.colors.background.accent.text.disabled,
                enabledPressedBackground = AndesTheme.colors.feedback.rest,
            ),
            dayDotColor = AndesTheme.colors.background.accent.secondary.disabled,

        )
    }
}
