/*
 * Holds the colours for each part of a thumbnail, plus an alpha, as one value object. The
 * companion gives an all-unset Default and three presets read from AndesTheme, so the presets can
 * only be built during composition. All three presets share alpha 0.6f and the same icon, text,
 * title, badge, divider and shadow colours; they differ in foreground, background, border and
 * subtitle.
 */
package com.quanerex.android.andes.components.thumbnail

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * Every colour defaults to Color.Unspecified and alpha to NaN, so a bare constructor call leaves
 * all values unset. Being a data class, two instances with equal fields compare equal.
 */
public data class AndesThumbnailHierarchy(
    val foreground: Color = Color.Unspecified,
    val background: Color = Color.Unspecified,
    val border: Color = Color.Unspecified,
    val icon: Color = Color.Unspecified,
    val text: Color = Color.Unspecified,
    val title: Color = Color.Unspecified,
    val subtitle: Color = Color.Unspecified,
    val badge: Color = Color.Unspecified,
    val divider: Color = Color.Unspecified,
    val shadow: Color = Color.Unspecified,
    val alpha: Float = Float.NaN,
) {
    public companion object {

        /**
         * Built once with only unset values; default() and defaults() return this same instance
         * rather than a new one.
         */
        public val Default: AndesThumbnailHierarchy = AndesThumbnailHierarchy()

        /** The same as [Default]. */
        public fun default(): AndesThumbnailHierarchy = Default

        /** The same as [Default]. */
        public fun defaults(): AndesThumbnailHierarchy = Default

        /**
         * Creates a new instance on each call from AndesTheme.colors: emphasis foreground with
         * secondary background and border.
         */
        @Composable
        public fun loud(): AndesThumbnailHierarchy = AndesThumbnailHierarchy(
            foreground = AndesTheme.colors.foreground.emphasis,
            background = AndesTheme.colors.background.secondary,
            border = AndesTheme.colors.border.secondary,
            icon = AndesTheme.colors.content.primary,
            text = AndesTheme.colors.content.primary,
            title = AndesTheme.colors.content.secondary,
            subtitle = AndesTheme.colors.foreground.secondary,
            badge = AndesTheme.colors.background.emphasis,
            divider = AndesTheme.colors.border.emphasis,
            shadow = AndesTheme.colors.content.secondary,
            alpha = 0.6f,
        )

        /**
         * Matches loud() except for a subtle foreground and tertiary background and border.
         */
        @Composable
        public fun quiet(): AndesThumbnailHierarchy = AndesThumbnailHierarchy(
            foreground = AndesTheme.colors.foreground.subtle,
            background = AndesTheme.colors.background.tertiary,
            border = AndesTheme.colors.border.tertiary,
            icon = AndesTheme.colors.content.primary,
            text = AndesTheme.colors.content.primary,
            title = AndesTheme.colors.content.secondary,
            subtitle = AndesTheme.colors.foreground.secondary,
            badge = AndesTheme.colors.background.emphasis,
            divider = AndesTheme.colors.border.emphasis,
            shadow = AndesTheme.colors.content.secondary,
            alpha = 0.6f,
        )

        /**
         * Uses the primary tokens for foreground, background, border and subtitle.
         * AndesThumbnailAddon always passes this preset as its hierarchy.
         */
        @Composable
        public fun mute(): AndesThumbnailHierarchy = AndesThumbnailHierarchy(
            foreground = AndesTheme.colors.foreground.primary,
            background = AndesTheme.colors.background.primary,
            border = AndesTheme.colors.border.primary,
            icon = AndesTheme.colors.content.primary,
            text = AndesTheme.colors.content.primary,
            title = AndesTheme.colors.content.secondary,
            subtitle = AndesTheme.colors.foreground.primary,
            badge = AndesTheme.colors.background.emphasis,
            divider = AndesTheme.colors.border.emphasis,
            shadow = AndesTheme.colors.content.secondary,
            alpha = 0.6f,
        )
    }
}
