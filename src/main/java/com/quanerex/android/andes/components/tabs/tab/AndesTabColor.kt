/*
 * Holds the six color configs a tab uses, split by selected and unselected state for text,
 * background and asset. There are two presets: Default, built from no-argument AndesColorConfig
 * values, and default(), which reads theme tokens and so can only be called inside composition.
 * AndesTabStyle.map compares an override against Default to decide whether to merge colors, so
 * equals and hashCode compare every field by value.
 */
package com.quanerex.android.andes.components.tabs.tab

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.commons.AndesColorConfig
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * Every parameter defaults to a no-argument AndesColorConfig, so a caller can set only the states
 * it wants to override.
 */
class AndesTabColor(
    val selectedTextColor: AndesColorConfig = AndesColorConfig(),
    val unSelectedTextColor: AndesColorConfig = AndesColorConfig(),
    val selectedBackgroundColor: AndesColorConfig = AndesColorConfig(),
    val unSelectedBackgroundColor: AndesColorConfig = AndesColorConfig(),
    val selectedAssetColor: AndesColorConfig = AndesColorConfig(),
    val unSelectedAssetColor: AndesColorConfig = AndesColorConfig()
) {
    companion object {
        /**
         * All-default instance, created without composition; AndesTabStyle.map treats a color
         * equal to this one as no override and skips the color merge.
         */
        val Default = AndesTabColor()
        /**
         * Reads AndesTheme.colors, so it must run in composition; each config receives idle,
         * pressed and disabled tokens. The unselected text and asset configs pass one token for
         * all three states, and both background configs use the same neutral fill tokens.
         */
        @Composable
        fun default() = AndesTabColor(
            selectedTextColor = AndesColorConfig(
                withoutDefinedPropertiesColor =
                AndesTheme.colors.accent.interactive.idle,
                pressedColor = AndesTheme.colors.accent.interactive.pressed,
                disabledColor = AndesTheme.colors.accent.interactive.disabled
            ),
            unSelectedTextColor = AndesColorConfig(
                withoutDefinedPropertiesColor =
                AndesTheme.colors.wireframeMainEmphasis.primary,
                pressedColor = AndesTheme.colors.wireframeMainEmphasis.primary,
                disabledColor = AndesTheme.colors.wireframeMainEmphasis.primary
            ),
            selectedBackgroundColor = AndesColorConfig(
                withoutDefinedPropertiesColor =
                AndesTheme.colors.translucid.neutral.fill.idle,
                pressedColor = AndesTheme.colors.translucid.neutral.fill.pressed,
                disabledColor = AndesTheme.colors.translucid.neutral.fill.disabled
            ),
            unSelectedBackgroundColor = AndesColorConfig(
                withoutDefinedPropertiesColor =
                AndesTheme.colors.translucid.neutral.fill.idle,
                pressedColor = AndesTheme.colors.translucid.neutral.fill.pressed,
                disabledColor = AndesTheme.colors.translucid.neutral.fill.disabled
            ),
            selectedAssetColor = AndesColorConfig(
                withoutDefinedPropertiesColor =
                AndesTheme.colors.accent.mainBorder.idle,
                pressedColor = AndesTheme.colors.accent.mainBorder.pressed,
                disabledColor = AndesTheme.colors.accent.mainBorder.disabled
            ),
            unSelectedAssetColor = AndesColorConfig(
                withoutDefinedPropertiesColor =
                AndesTheme.colors.complementary.primary,
                pressedColor = AndesTheme.colors.complementary.primary,
                disabledColor = AndesTheme.colors.complementary.primary
            )
        )
    }

    /**
     * Compares all six configs field by field; map relies on this to recognise an instance equal
     * to Default.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AndesTabColor

        if (selectedTextColor != other.selectedTextColor) return false
        if (unSelectedTextColor != other.unSelectedTextColor) return false
        if (selectedBackgroundColor != other.selectedBackgroundColor) return false
        if (unSelectedBackgroundColor != other.unSelectedBackgroundColor) return false
        if (selectedAssetColor != other.selectedAssetColor) return false
        if (unSelectedAssetColor != other.unSelectedAssetColor) return false

        return true
    }

    /**
     * Combines the same six fields with the factor 31, so instances that are equal under equals
     * also hash alike.
     */
    override fun hashCode(): Int {
        var result = selectedTextColor.hashCode()
        result = 31 * result + unSelectedTextColor.hashCode()
        result = 31 * result + selectedBackgroundColor.hashCode()
        result = 31 * result + unSelectedBackgroundColor.hashCode()
        result = 31 * result + selectedAssetColor.hashCode()
        result = 31 * result + unSelectedAssetColor.hashCode()
        return result
    }
}
