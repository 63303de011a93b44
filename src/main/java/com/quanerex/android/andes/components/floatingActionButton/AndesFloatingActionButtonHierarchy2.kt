/*
 * Bundles the colors a floating action button paints: background, label and icon each as an
 * AndesColorConfig of normal, hovered and disabled values, plus a shadow color. The loud and quiet
 * factories read their values from AndesTheme, so they can only be called during composition.
 * defaultHierarchy keeps every default. As a data class, instances compare by field values, and
 * the button relies on that equality to choose its size from the hierarchy.
 */
package com.quanerex.android.andes.components.floatingActionButton

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.commons.AndesColorConfig
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * The defaults are AndesColorConfig.Default and Color.Unspecified. An instance with all defaults
 * is what AndesFloatingActionButton matches as the default hierarchy.
 */
data class AndesFloatingActionButtonHierarchy2(
    val backgroundColor: AndesColorConfig = AndesColorConfig.Default,
    val labelColor: AndesColorConfig = AndesColorConfig.Default,
    val iconColor: AndesColorConfig = AndesColorConfig.Default,
    val shadowColor: Color = Color.Unspecified
) {
    companion object {
        /**
         * Takes the background from the theme's loud action tokens and the label and icon colors
         * from the loud text and icon tokens. The shadow is the bottom color of the theme's high
         * shadow, which quiet() uses too. Each call builds a new instance from the current theme.
         */
        @Composable
        fun loud(): AndesFloatingActionButtonHierarchy2 =
                AndesFloatingActionButtonHierarchy2(
                    backgroundColor =
                    AndesColorConfig(
                        normal = AndesTheme.colors.action.background.loud.normal,
                        hovered = AndesTheme.colors.action.background.loud.hovered,
                        disabled = AndesTheme.colors.action.background.loud.disabled),
                    labelColor =
                    AndesColorConfig(
                        normal = AndesTheme.colors.text.button.loudNormal,
                        hovered = AndesTheme.colors.text.button.loudHovered,
                        disabled = AndesTheme.colors.text.button.loudDisabled),
                    iconColor =
                    AndesColorConfig(
                        normal = AndesTheme.colors.action.icon.loudNormal,
                        hovered = AndesTheme.colors.action.icon.loudHovered,
                        disabled = AndesTheme.colors.action.icon.loudDisabled),
                    shadowColor = AndesTheme.shadow.high.bottom.color.value,
                )

        /**
         * The background comes from the component-specific floatingActionButton.quiet tokens, not
         * from the general action background that loud() uses. The label and icon colors come from
         * the quiet text and icon tokens.
         */
        @Composable
        fun quiet(): AndesFloatingActionButtonHierarchy2 =
                AndesFloatingActionButtonHierarchy2(
                    backgroundColor =
                    AndesColorConfig(
                        normal = AndesTheme.components.floatingActionButton.quiet.background.colors.normal,
                        hovered = AndesTheme.components.floatingActionButton.quiet.background.colors.hovered,
                        disabled = AndesTheme.components.floatingActionButton.quiet.background.colors.disabled,
                    ),
                    labelColor =
                    AndesColorConfig(
                        normal = AndesTheme.colors.text.button.quietNormal,
                        hovered = AndesTheme.colors.text.button.quietHovered,
                        disabled = AndesTheme.colors.text.button.quietDisabled,
                    ),
                    iconColor =
                    AndesColorConfig(
                        normal = AndesTheme.colors.action.icon.quietNormal,
                        hovered = AndesTheme.colors.action.icon.quietHovered,
                        disabled = AndesTheme.colors.action.icon.quietDisabled,
                    ),
                    shadowColor = AndesTheme.shadow.high.bottom.color.value,
                )

        /**
         * It is built outside composition, so it holds only defaults and no theme values.
         * AndesFloatingActionButton compares against it by equality to pick the empty size.
         */
        val defaultHierarchy = AndesFloatingActionButtonHierarchy2()
    }
}
