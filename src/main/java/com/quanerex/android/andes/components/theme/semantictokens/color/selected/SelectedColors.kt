package com.quanerex.android.andes.components.theme.semantictokens.color.selected

import androidx.compose.ui.graphics.Color

/**
 * Data class representing selected colors.
 *
 * @property primary The primary color.
 * @property secondary The secondary color.
 * @property tertiary The tertiary color.
 */
data class SelectedColors(
    val primary: Color,
    val secondary: Color,
    val tertiary: Color
) {
    /**
     * Merge two [SelectedColors] objects into a new one.
     * Unspecified colors in [other] keep the values of this object.
     *
     * @param other The [SelectedColors] to merge with.
     * @return The merged [SelectedColors] object.
     */
    fun merge(other: SelectedColors): SelectedColors {
        // Each field falls back separately, so merging DEFAULT into an object returns equal
        // values. An Unspecified color in other never clears a set one.
        return SelectedColors(
            primary = if (other.primary != Color.Unspecified) other.primary else primary,
            secondary = if (other.secondary != Color.Unspecified) other.secondary else secondary,
            tertiary = if (other.tertiary != Color.Unspecified) other.tertiary else tertiary
        )
    }

    /**
     * DEFAULT is all Unspecified, so it leaves merge unchanged on either side.
     */
    companion object {
        /**
         * Default [SelectedColors] object with all colors unspecified.
         */
        val DEFAULT = SelectedColors(
            primary = Color.Unspecified,
            secondary = Color.Unspecified,
            tertiary = Color.Unspecified
        )
    }
}
