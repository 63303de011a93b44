/*
 * Holds the pair of color configurations, background and icon, that a dismiss button resolves by
 * state. DEFAULT and Unspecified carry unspecified configs. default() and onFill() fill both
 * configs from AndesTheme colors and can only be called during composition. merge combines two
 * instances field by field.
 */
package com.quanerex.android.andes.components.dismissbutton

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.commons.AndesColorConfig
import com.quanerex.android.andes.components.theme.AndesTheme

data class AndesDismissButtonBackgroundType(
    val backgroundColor: AndesColorConfig = AndesColorConfig.Unspecified,
    val iconColor: AndesColorConfig = AndesColorConfig.Unspecified
) {
    /**
     * Each field is merged through AndesColorConfig.merge with the matching field of other, so
     * which side wins for a field follows that method's rules.
     */
    fun merge(other: AndesDismissButtonBackgroundType): AndesDismissButtonBackgroundType {
        return AndesDismissButtonBackgroundType(
            backgroundColor = backgroundColor.merge(other.backgroundColor),
            iconColor = this.iconColor.merge(other.iconColor)
        )
    }

    companion object {

        /** The same as [DEFAULT]. */
        @get:JvmName("getUnspecifiedSynonym")
        val Unspecified: AndesDismissButtonBackgroundType get() = DEFAULT

        /**
         * Both configs are AndesColorConfig.Unspecified here, unlike default(), which supplies
         * theme colors.
         */
        val DEFAULT = AndesDismissButtonBackgroundType()

        /**
         * Provides the dismiss button style for a component built on the default style.
         */
        @Composable
        fun default(): AndesDismissButtonBackgroundType {
            // The background uses the transparent interactive colors. The icon keeps icon.normal
            // when pressed and switches to icon.pressed only when disabled.
            return AndesDismissButtonBackgroundType(
                backgroundColor = AndesColorConfig(
                    default =
                        AndesTheme.colors.background.interactive.transparent.idle,
                    pressed = AndesTheme.colors.background.interactive.transparent.pressed,
                    disabled = AndesTheme.colors.disabled.background
                ),
                iconColor = AndesColorConfig(
                    default = AndesTheme.colors.icon.normal,
                    pressed = AndesTheme.colors.icon.normal,
                    disabled = AndesTheme.colors.icon.pressed
                )
            )
        }

        /**
         * Provides the dismiss button style for a component built on the "onFill" style.
         */
        @Composable
        fun onFill(): AndesDismissButtonBackgroundType {
            // Compared with default(), pressing uses pressedStrong. When disabled, the background
            // uses backgroundOnFill and the icon uses icon.pressedStrong.
            return AndesDismissButtonBackgroundType(
                backgroundColor = AndesColorConfig(
                    default = AndesTheme.colors.background.interactive.onFill.normal,
                    pressed = AndesTheme.colors.background.interactive.onFill.pressedStrong,
                    disabled = AndesTheme.colors.disabled.backgroundOnFill
                ),
                iconColor = AndesColorConfig(
                    default = AndesTheme.colors.icon.normal,
                    pressed = AndesTheme.colors.icon.normal,
                    disabled = AndesTheme.colors.icon.pressedStrong
                )
            )
        }
    }
}
