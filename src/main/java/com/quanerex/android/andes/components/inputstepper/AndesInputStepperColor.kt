/*
 * Holds the colors an input stepper uses. Most parts carry an AndesColorConfig with initial,
 * pressed and loading colors, while the focus and disabled colors are single Color values. The
 * companion's default() fills every part from the current AndesTheme palette. equals and hashCode
 * compare all eleven fields by value, so two instances with the same colors count as the same.
 */
package com.quanerex.android.andes.components.inputstepper

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.commons.AndesColorConfig
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * Every parameter defaults to an Unspecified value, so a caller can set only the parts it needs.
 */
class AndesInputStepperColor(
    val backgroundColor: AndesColorConfig = AndesColorConfig.Unspecified,
    val borderColor: AndesColorConfig = AndesColorConfig.Unspecified,
    val focusColor: Color = Color.Unspecified,
    val incrementColor: AndesColorConfig = AndesColorConfig.Unspecified,
    val decrementColor: AndesColorConfig = AndesColorConfig.Unspecified,
    val incrementIconColor: AndesColorConfig = AndesColorConfig.Unspecified,
    val decrementIconColor: AndesColorConfig = AndesColorConfig.Unspecified,
    val complementaryTextColor: AndesColorConfig = AndesColorConfig.Unspecified,
    val valueTextColor: AndesColorConfig = AndesColorConfig.Unspecified,
    val labelTextColor: AndesColorConfig = AndesColorConfig.Unspecified,
    val disabledColor: Color = Color.Unspecified
) {

    companion object {
        @Composable
        internal fun default(): AndesInputStepperColor = AndesTheme.colors.run {
            AndesInputStepperColor(
                backgroundColor = AndesColorConfig(
                    initialColor = neutral.background,
                    pressedColor = neutral.background,
                    loadingColor = neutral.background
                ),
                borderColor = AndesColorConfig(
                    initialColor = border.default,
                    pressedColor = border.strong,
                    loadingColor = border.disabled
                ),
                focusColor = border.focus,
                incrementColor = AndesColorConfig(
                    initialColor = brand.fill.quiet,
                    pressedColor = brand.subtle.dark,
                    loadingColor = disabled.background
                ),
                decrementColor = AndesColorConfig(
                    initialColor = brand.fill.quiet,
                    pressedColor = brand.subtle.dark,
                    loadingColor = disabled.background
                ),
                incrementIconColor = AndesColorConfig(
                    initialColor = brand.icon.loud,
                    pressedColor = brand.icon.loud,
                    loadingColor = disabled.textPrimary
                ),
                decrementIconColor = AndesColorConfig(
                    initialColor = brand.icon.loud,
                    pressedColor = brand.icon.loud,
                    loadingColor = disabled.textPrimary
                ),
                complementaryTextColor = AndesColorConfig(
                    initialColor = text.secondary,
                    pressedColor = text.secondary,
                    loadingColor = disabled.textPrimary
                ),
                valueTextColor = AndesColorConfig(
                    initialColor = text.primary,
                    pressedColor = text.primary,
                    loadingColor = disabled.textPrimary
                ),
                labelTextColor = AndesColorConfig(
                    initialColor = text.primary,
                    pressedColor = text.primary,
                    loadingColor = disabled.textPrimary
                ),
                disabledColor = disabled.background
            )
        }
    }

    /**
     * Compares each of the eleven fields, so instances built from the same palette are equal;
     * without this override, a plain class would compare by identity.
     */
    override fun equals(other: Any?): Boolean {
        // Same reference shortcut, which skips the field checks.
        if (this === other) return true
        if (other !is AndesInputStepperColor) return false
        if (borderColor != other.borderColor) return false
        if (focusColor != other.focusColor) return false
        if (incrementColor != other.incrementColor) return false
        if (decrementColor != other.decrementColor) return false
        if (incrementIconColor != other.incrementIconColor) return false
        if (decrementIconColor != other.decrementIconColor) return false
        if (complementaryTextColor != other.complementaryTextColor) return false
        if (valueTextColor != other.valueTextColor) return false
        if (labelTextColor != other.labelTextColor) return false
        if (disabledColor != other.disabledColor) return false
        if (backgroundColor != other.backgroundColor) return false
        return true
    }

    /**
     * Folds the same eleven fields as equals, so equal instances get equal hashes. Each step
     * multiplies by 31 before adding the next field, so the order counts: swapping the border and
     * focus values gives a different result. Int overflow wraps around without error.
     */
    override fun hashCode(): Int {
        var result = borderColor.hashCode()
        result = 31 * result + focusColor.hashCode()
        result = 31 * result + incrementColor.hashCode()
        result = 31 * result + decrementColor.hashCode()
        result = 31 * result + incrementIconColor.hashCode()
        result = 31 * result + decrementIconColor.hashCode()
        result = 31 * result + complementaryTextColor.hashCode()
        result = 31 * result + valueTextColor.hashCode()
        result = 31 * result + labelTextColor.hashCode()
        result = 31 * result + disabledColor.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        return result
    }
}
