/*
 * Groups link text colors with a nested TextColors set, link. The constructor defaults come from
 * CoreTokens, while DEFAULT sets every color, nested ones included, to Color.Unspecified.
 */
package com.quanerex.android.andes.components.theme.semantictokens.color.text

import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens

/**
 * link defaults to TextColors(), which takes that class's own CoreTokens defaults, so its colors
 * are set apart from this class's fields.
 */
data class LinkTextColors(
    val primary: Color = CoreTokens.textShadow,
    val secondary: Color = CoreTokens.textOnSurface,
    val disabled: Color = CoreTokens.textPrimary,
    val inverse: Color = CoreTokens.surfacePrimary,
    val hover: Color = CoreTokens.textPrimary,
    val pressed: Color = CoreTokens.surfacePrimary,
    val onSurface: Color = CoreTokens.linkOnSurface,
    val onPrimary: Color = CoreTokens.linkOnPrimary,
    val shadow: Color = CoreTokens.linkShadow,
    val link: TextColors = TextColors()
) {
    companion object {
        /**
         * Uses TextColors.DEFAULT rather than TextColors(), so the nested link colors are unset
         * here too.
         */
        val DEFAULT = LinkTextColors(
            primary = Color.Unspecified,
            secondary = Color.Unspecified,
            disabled = Color.Unspecified,
            inverse = Color.Unspecified,
            hover = Color.Unspecified,
            pressed = Color.Unspecified,
            onSurface = Color.Unspecified,
            onPrimary = Color.Unspecified,
            shadow = Color.Unspecified,
            link = TextColors.DEFAULT
        )
    }
}
