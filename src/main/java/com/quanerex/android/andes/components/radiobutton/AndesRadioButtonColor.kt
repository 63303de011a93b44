/*
 * Defines the color set for a radio button, with a separate color for each interaction state of
 * the background and border in the selected, unselected, error and disabled cases, plus single
 * colors for focus, press, shadow and text. The composable default() fills every field from the
 * current AndesTheme.
 */
package com.quanerex.android.andes.components.radiobutton

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.commons.AndesColorConfig
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * Every field has a default, so callers can override only some colors: the AndesColorConfig fields
 * fall back to AndesColorConfig.Default and the plain Color fields to Color.Unspecified. Being a
 * data class, it also supports copy(), for example default().copy(focusColor = someColor).
 */
data class AndesRadioButtonColor(
    val selectedBackgroundColor: AndesColorConfig = AndesColorConfig.Default,
    val unselectedBackgroundColor: AndesColorConfig = AndesColorConfig.Default,
    val selectedBorderColor: AndesColorConfig = AndesColorConfig.Default,
    val unselectedBorderColor: AndesColorConfig = AndesColorConfig.Default,
    val errorBorderColor: AndesColorConfig = AndesColorConfig.Default,
    val errorBackgroundColor: AndesColorConfig = AndesColorConfig.Default,
    val disabledBackgroundColor: AndesColorConfig = AndesColorConfig.Default,
    val focusColor: Color = Color.Unspecified,
    val pressedColor: Color = Color.Unspecified,
    val shadowColor: Color = Color.Unspecified,
    val textColor: Color = Color.Unspecified,
    val disabledTextColor: Color = Color.Unspecified
) {
    companion object {
        /**
         * Must be called from composition because it reads AndesTheme, and it builds a new
         * instance on every call.
         */
        @Composable
        internal fun default(): AndesRadioButtonColor {
            // In the disabled state, the selected border and the unselected background both use
            // disabled.background. The error border stays feedback.negative when pressed or
            // hovered. errorBackgroundColor sets no disabled slot, so that slot takes whatever
            // AndesColorConfig's constructor supplies.
            val colors = AndesTheme.colors
            // Only the bottom color of the low shadow is used, read through .value for
            // shadowColor.
            val shadows = AndesTheme.shadow
            // Selected background uses the primary background in every state. Only the border changes with
            // interaction.
            return AndesRadioButtonColor(
                selectedBackgroundColor =
                AndesColorConfig(
                    normal = colors.background.primary,
                    pressed = colors.background.primary,
                    hover = colors.background.primary,
                    disabled = colors.background.primary,
                ),
                unselectedBackgroundColor =
                AndesColorConfig(
                    normal = colors.background.primary,
                    pressed = colors.background.primary,
                    hover = colors.background.primary,
                    disabled = colors.disabled.background,
                ),
                selectedBorderColor =
                AndesColorConfig(
                    normal = colors.accent.primary,
                    pressed = colors.accent.strong,
                    hover = colors.accent.strong,
                    disabled = colors.disabled.background,
                ),
                unselectedBorderColor =
                AndesColorConfig(
                    normal = colors.neutral.secondary,
                    pressed = colors.neutral.primary,
                    hover = colors.neutral.primary,
                    disabled = colors.disabled.defaultColor,
                ),
                errorBorderColor =
                AndesColorConfig(
                    normal = colors.feedback.negative,
                    pressed = colors.feedback.negative,
                    hover = colors.feedback.negative,
                    disabled = colors.disabled.defaultColor,
                ),
                errorBackgroundColor =
                AndesColorConfig(
                    normal = colors.background.primary,
                    pressed = colors.background.primary,
                    hover = colors.background.primary,
                ),
                disabledBackgroundColor =
                AndesColorConfig(
                    normal = colors.disabled.background,
                    pressed = colors.disabled.background,
                    hover = colors.disabled.background,
                    disabled = colors.disabled.background,
                ),
                focusColor = colors.border.focus,
                pressedColor = colors.accent.pressed,
                shadowColor = shadows.low.bottom.color.value,
                textColor = colors.neutral.primary,
                disabledTextColor = colors.disabled.defaultColor,
            )
        }
    }
}
