/*
 * Each background type maps to a composable lambda that builds a ButtonColors from FujiColorToken
 * values, so colors can only be built by calling colors() from composable code, and each call
 * constructs a new ButtonColors. Every entry sets the enabled, pressed and disabled colors for the
 * background, plus normal and disabled colors for text and icon.
 */
package com.quanerex.android.mp3.components.button

import androidx.compose.runtime.Composable

import com.quanerex.android.mp3.components.cross.FujiColorToken

/**
 * Enum class that defines the background types for FujiButton.
 *
 * @property colors The composable function that provides ButtonColors for each background type.
 */
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
public enum class FujiButtonBackgroundType(internal val colors: @Composable () -> ButtonColors) {
    /**
     * Default background type for regular buttons.
     */
    DEFAULT({
        // Pairs a quiet interactive fill with accent text and icons, and uses the general disabled
        // tokens for fill, text and icon alike.
        ButtonColors(
            backgroundColor = FujiColorToken.INTERACTIVE_FILL_QUIET_DEFAULT,
            pressedBackgroundColor = FujiColorToken.INTERACTIVE_FILL_QUIET_ACTIVE,
            textColor = FujiColorToken.TEXT_ACCENT,
            iconColor = FujiColorToken.ICON_ACCENT,
            disabledBackgroundColor = FujiColorToken.FILL_DISABLED,
            disabledTextColor = FujiColorToken.TEXT_DISABLED,
            disabledIconColor = FujiColorToken.ICON_DISABLED
        )
    }),

    /**
     * Complex background type, using translucent container colors.
     */
    COMPLEX({
        // Pressing raises the translucent secondary fill from 70 to 90, while disabled text and
        // icon share one translucent primary token.
        ButtonColors(
            backgroundColor = FujiColorToken.TRANSLUCENT_SECONDARY_70,
            pressedBackgroundColor = FujiColorToken.TRANSLUCENT_SECONDARY_90,
            textColor = FujiColorToken.TEXT_INVERSE,
            iconColor = FujiColorToken.ICON_INVERSE,
            disabledBackgroundColor = FujiColorToken.TRANSLUCENT_SECONDARY_20,
            disabledTextColor = FujiColorToken.TRANSLUCENT_PRIMARY_60,
            disabledIconColor = FujiColorToken.TRANSLUCENT_PRIMARY_60
        )
    }),

    /**
     * Brand-specific background type.
     */
    BRAND({
        // Swaps the token families of COMPLEX: enabled fills are translucent primary and disabled
        // colors are translucent secondary.
        ButtonColors(
            backgroundColor = FujiColorToken.TRANSLUCENT_PRIMARY_40,
            pressedBackgroundColor = FujiColorToken.TRANSLUCENT_PRIMARY_60,
            textColor = FujiColorToken.TEXT_PRIMARY,
            iconColor = FujiColorToken.ICON_PRIMARY,
            disabledBackgroundColor = FujiColorToken.TRANSLUCENT_SECONDARY_10,
            disabledTextColor = FujiColorToken.TRANSLUCENT_SECONDARY_30,
            disabledIconColor = FujiColorToken.TRANSLUCENT_SECONDARY_30
        )
    }),

    /**
     * Inverse background type.
     */
    INVERSE({
        // Keeps the accent text and icon of DEFAULT on a primary background, but disables with the
        // inverse disabled fill.
        ButtonColors(
            backgroundColor = FujiColorToken.BACKGROUND_PRIMARY,
            pressedBackgroundColor = FujiColorToken.SURFACE_PRIMARY_ACTIVE,
            textColor = FujiColorToken.TEXT_ACCENT,
            iconColor = FujiColorToken.ICON_ACCENT,
            disabledBackgroundColor = FujiColorToken.FILL_INVERSE_DISABLED,
            disabledTextColor = FujiColorToken.TRANSLUCENT_PRIMARY_70,
            disabledIconColor = FujiColorToken.TRANSLUCENT_PRIMARY_70
        )
    })
}
