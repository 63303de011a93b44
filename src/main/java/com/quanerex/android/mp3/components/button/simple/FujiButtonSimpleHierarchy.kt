/*
 * Defines the colour sets for the three simple-button hierarchies on each of the two background
 * types. Each enum constant carries a composable function that takes a background type and builds
 * a ButtonColors from FujiColorToken values for the normal, pressed and disabled text, fill and
 * icon. Callers pick a hierarchy, then invoke colors with the background inside composition to get
 * the palette.
 */
package com.quanerex.android.mp3.components.button.simple

import androidx.compose.runtime.Composable
import com.quanerex.android.mp3.components.button.ButtonColors
import com.quanerex.android.mp3.components.cross.FujiColorToken

@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
enum class FujiButtonSimpleHierarchy(internal val colors: @Composable (FujiButtonSimpleBackgroundType) -> ButtonColors) {

    LOUD(
        colors = { background ->
            when (background) {
                // On a basic background LOUD puts inverse text and icon on the loud fill; pressing
                // only swaps the fill to its ACTIVE token.
                FujiButtonSimpleBackgroundType.BASIC -> {
                    ButtonColors(
                        textColor = FujiColorToken.TEXT_INVERSE,
                        backgroundColor = FujiColorToken.INTERACTIVE_FILL_LOUD_DEFAULT,
                        pressedBackgroundColor = FujiColorToken.INTERACTIVE_FILL_LOUD_ACTIVE,
                        iconColor = FujiColorToken.ICON_INVERSE,
                        disabledTextColor = FujiColorToken.TEXT_DISABLED,
                        disabledBackgroundColor = FujiColorToken.FILL_DISABLED,
                        disabledIconColor = FujiColorToken.ICON_DISABLED
                    )
                }

                // On a complex background the text and icon flip to primary, and the disabled
                // colours use translucent tokens (SECONDARY_50 for text and icon, PRIMARY_20 for
                // the fill) instead of the generic disabled tokens used on BASIC.
                FujiButtonSimpleBackgroundType.COMPLEX -> {
                    ButtonColors(
                        textColor = FujiColorToken.TEXT_PRIMARY,
                        backgroundColor = FujiColorToken.INTERACTIVE_FILL_LOUD_COMPLEX_DEFAULT,
                        pressedBackgroundColor = FujiColorToken.INTERACTIVE_FILL_LOUD_COMPLEX_ACTIVE,
                        iconColor = FujiColorToken.ICON_PRIMARY,
                        disabledTextColor = FujiColorToken.TRANSLUCENT_SECONDARY_50,
                        disabledBackgroundColor = FujiColorToken.TRANSLUCENT_PRIMARY_20,
                        disabledIconColor = FujiColorToken.TRANSLUCENT_SECONDARY_50
                    )
                }
            }
        }
    ),

    QUIET(
        colors = { background ->
            when (background) {
                FujiButtonSimpleBackgroundType.BASIC -> {
                    ButtonColors(
                        textColor = FujiColorToken.TEXT_ACCENT,
                        backgroundColor = FujiColorToken.INTERACTIVE_FILL_QUIET_DEFAULT,
                        pressedBackgroundColor = FujiColorToken.INTERACTIVE_FILL_QUIET_ACTIVE,
                        iconColor = FujiColorToken.ICON_ACCENT,
                        disabledTextColor = FujiColorToken.TEXT_DISABLED,
                        disabledBackgroundColor = FujiColorToken.FILL_DISABLED,
                        disabledIconColor = FujiColorToken.ICON_DISABLED
                    )
                }

                // Here the fill is itself translucent: pressing raises it from
                // TRANSLUCENT_SECONDARY_30 to TRANSLUCENT_SECONDARY_70, with inverse text and
                // icon.
                FujiButtonSimpleBackgroundType.COMPLEX-> {
                    ButtonColors(
                        textColor = FujiColorToken.TEXT_INVERSE,
                        backgroundColor = FujiColorToken.TRANSLUCENT_SECONDARY_30,
                        pressedBackgroundColor = FujiColorToken.TRANSLUCENT_SECONDARY_70,
                        iconColor = FujiColorToken.ICON_INVERSE,
                        disabledTextColor = FujiColorToken.TRANSLUCENT_SECONDARY_50,
                        disabledBackgroundColor = FujiColorToken.TRANSLUCENT_PRIMARY_20,
                        disabledIconColor = FujiColorToken.TRANSLUCENT_SECONDARY_50
                    )
                }
            }
        }
    ),

    MUTE(
        colors = { background ->
            when (background) {
                // MUTE keeps INTERACTIVE_FILL_MUTE_DEFAULT as the disabled background, so
                // disabling the button changes only the text and icon colours, not the fill.
                FujiButtonSimpleBackgroundType.BASIC -> {
                    ButtonColors(
                        textColor = FujiColorToken.TEXT_ACCENT,
                        backgroundColor = FujiColorToken.INTERACTIVE_FILL_MUTE_DEFAULT,
                        pressedBackgroundColor = FujiColorToken.INTERACTIVE_FILL_MUTE_ACTIVE,
                        iconColor = FujiColorToken.ICON_ACCENT,
                        disabledTextColor = FujiColorToken.TEXT_DISABLED,
                        disabledBackgroundColor = FujiColorToken.INTERACTIVE_FILL_MUTE_DEFAULT,
                        disabledIconColor = FujiColorToken.ICON_DISABLED
                    )
                }

                // The default and disabled fills are again the mute default, while pressing
                // switches to TRANSLUCENT_SECONDARY_50, the same token used here for disabled text
                // and icon.
                FujiButtonSimpleBackgroundType.COMPLEX -> {
                    ButtonColors(
                        textColor = FujiColorToken.TEXT_INVERSE,
                        backgroundColor = FujiColorToken.INTERACTIVE_FILL_MUTE_DEFAULT,
                        pressedBackgroundColor = FujiColorToken.TRANSLUCENT_SECONDARY_50,
                        iconColor = FujiColorToken.ICON_INVERSE,
                        disabledTextColor = FujiColorToken.TRANSLUCENT_SECONDARY_50,
                        disabledBackgroundColor = FujiColorToken.INTERACTIVE_FILL_MUTE_DEFAULT,
                        disabledIconColor = FujiColorToken.TRANSLUCENT_SECONDARY_50
                    )
                }
            }
        }
    )
}
