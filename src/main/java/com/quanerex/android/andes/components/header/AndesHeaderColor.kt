package com.quanerex.android.andes.components.header

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.commons.AndesColorConfig
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * The color configurations for AndesHeader.
 *
 * @param backgroundColor Sets the color to apply to the background.
 * @param backgroundOnFillColor Sets the color to apply to the background (OnFill).
 * @param titleColor Sets the color to apply to the title.
 * @param titleOnFillColor Sets the color to apply to the title (OnFill).
 * @param iconColor Sets the color to apply to the back icon.
 * @param buttonBackgroundDefault Sets the button background configuration.
 * @param buttonBackgroundOnFill Sets the button background (OnFill) configuration.
 * @param iconButtonColorDefault Sets the icon button color configuration.
 * @param iconButtonColorOnFill Sets the icon button color (OnFill) configuration.
 */
data class AndesHeaderColor(
    val backgroundColor: Color = Color.Unspecified,
    val backgroundOnFillColor: Color = Color.Unspecified,
    val titleColor: Color = Color.Unspecified,
    val titleOnFillColor: Color = Color.Unspecified,
    val iconColor: Color = Color.Unspecified,
    val buttonBackgroundDefault: AndesColorConfig = AndesColorConfig.DEFAULT,
    val buttonBackgroundOnFill: AndesColorConfig = AndesColorConfig.DEFAULT,
    val iconButtonColorDefault: AndesColorConfig = AndesColorConfig.DEFAULT,
    val iconButtonColorOnFill: AndesColorConfig = AndesColorConfig.DEFAULT
) {
    /**
     * default() reads AndesTheme, so it can only be called during composition. Each call builds
     * the configuration from the current theme. Both button background configs take theme colours
     * in the order default, pressed, hovered and disabled. The OnFill variant swaps in the OnFill
     * colour at each position. Both icon button configs repeat one content colour in all four
     * positions, so the icon colour is the same in every slot. DEFAULT, unlike default(), holds no
     * theme values. Every colour is Unspecified and every config is AndesColorConfig.DEFAULT, so
     * it can be built outside composition.
     */
    companion object {
        /**
         * Get the default configuration
         */
        @Composable
        internal fun default() = AndesHeaderColor(
            backgroundColor = AndesTheme.components.header.colors.background.defaultColor,
            backgroundOnFillColor = AndesTheme.components.header.colors.background.onFillColor,
            titleColor = AndesTheme.components.header.colors.content.defaultColor,
            titleOnFillColor = AndesTheme.components.header.colors.content.titleOnFillColor,
            iconColor = AndesTheme.components.header.colors.content.iconColor,
            buttonBackgroundDefault = AndesColorConfig(
                AndesTheme.components.header.button.colors.background.defaultColor,
                AndesTheme.colors.fill.button.background.pressed,
                AndesTheme.colors.fill.button.background.hovered,
                AndesTheme.colors.disabled.defaultColor
            ),
            buttonBackgroundOnFill = AndesColorConfig(
                AndesTheme.components.header.button.colors.background.onFillColor,
                AndesTheme.colors.fill.button.background.pressedOnFill,
                AndesTheme.colors.fill.button.background.hoveredOnFill,
                AndesTheme.colors.disabled.onFillColor
            ),
            iconButtonColorDefault = AndesColorConfig(
                AndesTheme.components.header.button.colors.content.defaultColor,
                AndesTheme.components.header.button.colors.content.defaultColor,
                AndesTheme.components.header.button.colors.content.defaultColor,
                AndesTheme.components.header.button.colors.content.defaultColor
            ),
            iconButtonColorOnFill = AndesColorConfig(
                AndesTheme.components.header.button.colors.content.onFillColor,
                AndesTheme.components.header.button.colors.content.onFillColor,
                AndesTheme.components.header.button.colors.content.onFillColor,
                AndesTheme.components.header.button.colors.content.onFillColor
            )
        )

        /**
         * Configuration with every value left at its default.
         */
        val DEFAULT = AndesHeaderColor()
    }
}
