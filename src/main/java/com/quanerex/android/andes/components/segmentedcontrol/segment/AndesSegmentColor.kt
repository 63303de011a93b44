/*
 * Holds the color tokens a segmented-control segment uses for text, icons and backgrounds, split
 * by selected versus unselected and by normal versus on-fill surfaces. Most fields are
 * AndesColorConfig values built from four theme tokens each, while the two selected backgrounds
 * are single Colors. Each constructor parameter defaults to an Unspecified value. The companion's
 * default() fills every field from AndesTheme, so it can only run inside a composition.
 */
package com.quanerex.android.andes.components.segmentedcontrol.segment

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.commons.AndesColorConfig
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens

/**
 * The two selected background fields are plain Color, not AndesColorConfig, so they hold one color
 * with no per-slot variants, unlike the other ten fields. Being a data class, a partial override
 * can be made with copy() on the result of default().
 */
data class AndesSegmentColor(
    val selectedTextColor: AndesColorConfig = AndesColorConfig.Unspecified,
    val unSelectedTextColor: AndesColorConfig = AndesColorConfig.Unspecified,
    val selectedIconColor: AndesColorConfig = AndesColorConfig.Unspecified,
    val unSelectedIconColor: AndesColorConfig = AndesColorConfig.Unspecified,
    val onFillSelectedTextColor: AndesColorConfig = AndesColorConfig.Unspecified,
    val onFillUnSelectedTextColor: AndesColorConfig = AndesColorConfig.Unspecified,
    val onFillSelectedIconColor: AndesColorConfig = AndesColorConfig.Unspecified,
    val onFillUnSelectedIconColor: AndesColorConfig = AndesColorConfig.Unspecified,
    val unSelectedBackgroundColor: AndesColorConfig = AndesColorConfig.Unspecified,
    val onFillUnSelectedBackgroundColor: AndesColorConfig = AndesColorConfig.Unspecified,
    val selectedBackgroundColor: Color = Color.Unspecified,
    val onFillSelectedBackgroundColor: Color = Color.Unspecified,
) {
    companion object {
        /**
         * Composable because AndesTheme.colors is read from the current composition, and internal
         * so only this module builds the defaults. The configs are passed positionally. For
         * example, selectedTextColor gets primary, secondary, secondary, disabled, while
         * unSelectedTextColor gets secondary in its first three slots, so the pair differs only in
         * the first slot. The on-fill configs keep primary in the first slot of the selected
         * entries and otherwise use inverted and invertedDisabled tokens. Both unselected
         * background configs take idle, hovered and pressed fill tokens and end with
         * CoreTokens.Transparent.
         */
        @Composable
        internal fun default() = AndesSegmentColor(
            selectedTextColor = AndesColorConfig(
                AndesTheme.colors.text.primary,
                AndesTheme.colors.text.secondary,
                AndesTheme.colors.text.secondary,
                AndesTheme.colors.text.disabled,
            ),
            unSelectedTextColor = AndesColorConfig(
                AndesTheme.colors.text.secondary,
                AndesTheme.colors.text.secondary,
                AndesTheme.colors.text.secondary,
                AndesTheme.colors.text.disabled,
            ),
            selectedIconColor = AndesColorConfig(
                AndesTheme.colors.icon.primary,
                AndesTheme.colors.icon.secondary,
                AndesTheme.colors.icon.secondary,
                AndesTheme.colors.icon.disabled,
            ),
            unSelectedIconColor = AndesColorConfig(
                AndesTheme.colors.icon.secondary,
                AndesTheme.colors.icon.secondary,
                AndesTheme.colors.icon.secondary,
                AndesTheme.colors.icon.disabled,
            ),
            onFillSelectedTextColor = AndesColorConfig(
                AndesTheme.colors.text.primary,
                AndesTheme.colors.text.inverted,
                AndesTheme.colors.text.inverted,
                AndesTheme.colors.text.invertedDisabled,
            ),
            onFillUnSelectedTextColor = AndesColorConfig(
                AndesTheme.colors.text.inverted,
                AndesTheme.colors.text.inverted,
                AndesTheme.colors.text.inverted,
                AndesTheme.colors.text.invertedDisabled,
            ),
            onFillSelectedIconColor = AndesColorConfig(
                AndesTheme.colors.icon.primary,
                AndesTheme.colors.icon.inverted,
                AndesTheme.colors.icon.inverted,
                AndesTheme.colors.icon.invertedDisabled,
            ),
            onFillUnSelectedIconColor = AndesColorConfig(
                AndesTheme.colors.icon.inverted,
                AndesTheme.colors.icon.inverted,
                AndesTheme.colors.icon.inverted,
                AndesTheme.colors.icon.invertedDisabled,
            ),
            unSelectedBackgroundColor = AndesColorConfig(
                AndesTheme.colors.fill.neutral.states.idle,
                AndesTheme.colors.fill.neutral.states.hovered,
                AndesTheme.colors.fill.neutral.states.pressed,
                CoreTokens.Transparent,
            ),
            onFillUnSelectedBackgroundColor = AndesColorConfig(
                AndesTheme.colors.fill.neutral.states.onFillIdle,
                AndesTheme.colors.fill.neutral.states.onFillHovered,
                AndesTheme.colors.fill.neutral.states.onFillPressed,
                CoreTokens.Transparent,
            ),
            selectedBackgroundColor = AndesTheme.colors.accent.primary,
            onFillSelectedBackgroundColor = AndesTheme.colors.accent.inverted,
        )
    }
}
