package com.quanerex.android.andes.components.slider

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.commons.AndesColorConfig
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * Andes Slider class to define Slider colors
 * @param labelColor color for the label of the slider, the purpose is that you specify both label color scheme and its state
 * @param contentVariationTextColor color for the label or min and max labels in a slider that uses TYPE_TEXT, description or suggestion
 * @param contentVariationIconColor color for the min and max icons when slider is of TYPE_ICON
 * @param trackColor color for Andes Slider track color, create an [AndesColorConfig] with the desired colors and state/states you want the slider to have
 * @param progressColor color for the bar when it fills while hovering the slider
 * @param thumbColor color for the thumb
 * @param thumbStrokeColor color for the thumb stroke/border layer
 * @param focusColor color for the thumb when is focused
 * @param focusStrokeColor color for the thumb stroke/border layer when is focused
 * @param referenceColor color for the reference layer
 * @param shadowColor color for the thumb shadow
 * @param disabledColor color used for the thumb in a slider which is disabled
 */
data class AndesSliderColor(
    val labelColor: AndesColorConfig = AndesColorConfig.Unspecified,
    val contentVariationTextColor: AndesColorConfig = AndesColorConfig.Unspecified,
    val contentVariationIconColor: AndesColorConfig = AndesColorConfig.Unspecified,
    val trackColor: AndesColorConfig = AndesColorConfig.Unspecified,
    val progressColor: AndesColorConfig = AndesColorConfig.Unspecified,
    val thumbColor: Color = Color.Unspecified,
    val thumbStrokeColor: AndesColorConfig = AndesColorConfig.Unspecified,
    val focusColor: Color = Color.Unspecified,
    val focusStrokeColor: Color = Color.Unspecified,
    val referenceColor: AndesColorConfig = AndesColorConfig.Unspecified,
    val shadowColor: Color = Color.Unspecified,
    val disabledColor: Color = Color.Unspecified
) {
    /**
     * DEFAULT leaves every color unspecified. The themed palette comes only from default().
     */
    companion object {
        /** [AndesColorConfig.Unspecified] default parameters */
        val DEFAULT = AndesSliderColor()
        /**
         * This is composable because it reads AndesTheme colors, so call it only during
         * composition; each call reflects the current theme. The track uses the same background
         * for default and disabled, so it does not change when the slider is disabled. Labels,
         * content text and icons set no pressed color. Progress, thumb stroke and reference do set
         * one. Single-color fields such as thumb, focus and shadow have no per-state variants.
         */
        @Composable
        /**
         * gets the default colors with the right [AndesTheme]
         * @return an [AndesSliderColor] with the specified colors
         */
        internal fun default() = AndesSliderColor(
            labelColor = AndesColorConfig(
                default = AndesTheme.colors.text.primary,
                disabled = AndesTheme.colors.text.disabled,
            ),
            contentVariationTextColor = AndesColorConfig(
                default = AndesTheme.colors.text.primary,
                disabled = AndesTheme.colors.text.disabled
            ),
            contentVariationIconColor = AndesColorConfig(
                default = AndesTheme.colors.icon.primary,
                disabled = AndesTheme.colors.icon.disabled
            ),
            trackColor = AndesColorConfig(
                default = AndesTheme.colors.background.secondary,
                disabled = AndesTheme.colors.background.secondary
            ),
            progressColor = AndesColorConfig(
                default = AndesTheme.colors.accent.fill.idle,
                pressed = AndesTheme.colors.accent.fill.pressed,
                disabled = AndesTheme.colors.background.muted
            ),
            thumbColor = AndesTheme.colors.background.primary,
            thumbStrokeColor = AndesColorConfig(
                default = AndesTheme.colors.border.stroke.idle,
                pressed = AndesTheme.colors.border.stroke.pressed,
                disabled = AndesTheme.colors.neutral.muted
            ),
            focusColor = AndesTheme.shadow.low.center.color.value,
            focusStrokeColor = AndesTheme.colors.border.focus,
            referenceColor = AndesColorConfig(
                default = AndesTheme.colors.text.primary,
                pressed = AndesTheme.colors.text.tertiary,
                disabled = AndesTheme.colors.text.disabled
            ),
            shadowColor = AndesTheme.colors.border.focused,
            disabledColor = AndesTheme.colors.text.tertiary
        )
    }
}
