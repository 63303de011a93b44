/*
 * Holds four surface colors, with Color.Unspecified marking a slot as unset. merge lays another
 * instance over this one slot by slot, and DEFAULT gives an all-unset base to merge onto. The
 * three-argument copy replaces primary, secondary and tertiary while carrying the current accent
 * over.
 */
package com.quanerex.android.andes.components.theme.semantictokens.color.surface

import androidx.compose.ui.graphics.Color

data class SurfaceColor(
    val primary: Color,
    val secondary: Color,
    val tertiary: Color,
    val accent: Color
) {
    // Copies with new primary, secondary and tertiary colors, keeping the accent.
    fun copy(
        primary: Color,
        secondary: Color,
        tertiary: Color
    ) = SurfaceColor(
        primary = primary,
        secondary = secondary,
        tertiary = tertiary,
        accent = accent
    )

    // Unspecified colors in [other] keep the values of this object.
    fun merge(other: SurfaceColor): SurfaceColor {
        // Each slot is chosen on its own: merging an instance whose only set color is accent
        // replaces just the accent and keeps the other three.
        return SurfaceColor(
            primary = if (other.primary != Color.Unspecified) other.primary else primary,
            secondary = if (other.secondary != Color.Unspecified) other.secondary else secondary,
            tertiary = if (other.tertiary != Color.Unspecified) other.tertiary else tertiary,
            accent = if (other.accent != Color.Unspecified) other.accent else accent
        )
    }

    companion object {
        /**
         * Since every slot is Unspecified, passing DEFAULT to merge returns colors equal to the
         * receiver's.
         */
        val DEFAULT = SurfaceColor(
            primary = Color.Unspecified,
            secondary = Color.Unspecified,
            tertiary = Color.Unspecified,
            accent = Color.Unspecified
        )
    }
}
