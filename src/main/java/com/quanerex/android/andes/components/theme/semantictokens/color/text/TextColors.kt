package com.quanerex.android.andes.components.theme.semantictokens.color.text

import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens

/**
 * Data class representing the text colors.
 *
 * @property primary The primary text color.
 * @property secondary The secondary text color.
 * @property disabled The disabled text color.
 * @property inverse The inverse text color.
 * @property hover The hover text color.
 * @property pressed The pressed text color.
 * @property onSurface The on surface text color.
 * @property onPrimary The on primary text color.
 * @property shadow The shadow text color.
 */
data class TextColors(
    val primary: Color = CoreTokens.textPrimary,
    val secondary: Color = CoreTokens.textSecondary,
    val disabled: Color = CoreTokens.textDisabled,
    val inverse: Color = CoreTokens.surfacePrimary,
    val hover: Color = CoreTokens.textHover,
    val pressed: Color = CoreTokens.textPressed,
    val onSurface: Color = CoreTokens.textOnSurface,
    val onPrimary: Color = CoreTokens.textOnPrimary,
    val shadow: Color = CoreTokens.textShadow
) {
    /**
     * The inverse default comes from CoreTokens.surfacePrimary, a surface token, so changing that
     * surface color also changes inverse text.
     */
    companion object {
        /**
         * DEFAULT leaves all nine colors Unspecified, while TextColors() fills each one from
         * CoreTokens. The two are not interchangeable where concrete colors are needed.
         */
        val DEFAULT = TextColors(
            primary = Color.Unspecified,
            secondary = Color.Unspecified,
            disabled = Color.Unspecified,
            inverse = Color.Unspecified,
            hover = Color.Unspecified,
            pressed = Color.Unspecified,
            onSurface = Color.Unspecified,
            onPrimary = Color.Unspecified,
            shadow = Color.Unspecified
        )
    }
}
