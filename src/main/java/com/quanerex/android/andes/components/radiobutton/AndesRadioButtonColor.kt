package com.quanerex.android.andes.components.radiobutton

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.commons.AndesColorConfig
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * Every config defaults to AndesColorConfig.Default and every plain color to Unspecified. Callers
 * override only what they need.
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
    val shadowColor: Color = Color.Unspecified
) {
    companion object {
        @Composable
        internal fun default(): AndesRadioButtonColor {
            val colors = AndesTheme.colors
            val shadows = AndesTheme.shadow
            // Selected background uses primary.base in every state. Only the border changes with
            // interaction.
            return AndesRadioButtonColor(
                selectedBackgroundColor =
                AndesColorConfig(
                    normal = colors.primary.base,
                    pressed = colors.primary.base,
                    hover = colors.primary.base,
                    disabled = colors.primary.base,
                ),
                unselectedBackgroundColor =
                AndesColorConfig(
                    normal = colors.primary.base,
                    pressed = colors.primary.base,
                    hover = colors.primary.base,
                    disabled = colors.primary.main,
                ),
                selectedBorderColor =
                AndesColorConfig(
                    normal = colors.secondary.focus.normal,
                    pressed = colors.secondary.focus.pressed,
                    hover = colors.secondary.focus.hover,
                    disabled = colors.primary.main,
                ),
                unselectedBorderColor =
                AndesColorConfig(
                    normal = colors.tertiary.base.normal,
                    pressed = colors.tertiary.base.pressed,
                    hover = colors.tertiary.base.hover,
                    disabled = colors.quaternary.main,
                ),
                errorBorderColor =
                AndesColorConfig(
                    normal = colors.quinary.base.main,
                    pressed = colors.quinary.base.main,
                    hover = colors.quinary.base.main,
                    disabled = colors.quaternary.main,
                ),
                errorBackgroundColor =
                AndesColorConfig(
                    normal = colors.primary.base,
                    pressed = colors.primary.base,
                    hover = colors.primary.base,
                ),
                disabledBackgroundColor =
                AndesColorConfig(
                    normal = colors.primary.main,
                    pressed = colors.primary.main,
                    hover = colors.primary.main,
                    disabled = colors.primary.main,
                ),
                focusColor = colors.focus.base,
                pressedColor = colors.focus.pressed,
                shadowColor = shadows.elevation.level.layer.color,
            )
        }
    }
}
