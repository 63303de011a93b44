package com.quanerex.android.andes.components.theme.semantictokens.color.surface

import com.quanerex.android.andes.components.theme.coretokens.CoreTokens

/**
 * Data class representing the semantic surface colors.
 *
 * @property primary The primary surface colors.
 * @property secondary The secondary surface colors.
 */
data class SurfaceColors(
    val primary: SurfaceColor = SurfaceColor(
        primary = CoreTokens.surfacePrimary,
        secondary = CoreTokens.surfaceSecondary,
        tertiary = CoreTokens.surfaceTertiary,
        accent = CoreTokens.surfaceAccent
    ),
    val secondary: SurfaceColor = SurfaceColor(
        primary = CoreTokens.surfaceSecondary,
        secondary = CoreTokens.surfaceTertiary,
        tertiary = CoreTokens.surfaceQuaternary,
        accent = CoreTokens.surfaceAccent
    )
) {
    /**
     * The constructor defaults move secondary one step down the surface scale: secondary,
     * tertiary, then quaternary. Both sets share surfaceAccent.
     */
    companion object {
        /**
         * Unlike SurfaceColors(), which reads CoreTokens, every color here is Unspecified.
         */
        val DEFAULT = SurfaceColors(
            primary = SurfaceColor.DEFAULT,
            secondary = SurfaceColor.DEFAULT
        )
    }
}
