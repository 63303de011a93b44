package com.quanerex.android.andes.components.button

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * Constants and defaults of [AndesButton]: the surface masks that pick a hierarchy's colour
 * variant, and the default progress slot.
 */
object AndesButtonDefaults {
    /** The button stands on a plain background. */
    const val DEFAULT: Int = 0

    /** The button stands on a filled surface: the hierarchy's on-fill colours apply. */
    const val ON_FILL: Int = 1

    /** The button stands on an inverse filled surface: the on-fill-inverse colours apply. */
    const val ON_FILL_INVERSE: Int = 2

    /** True when every bit of [where] is set in [mask] ([where] 0 is never set). */
    fun areBitsSet(mask: Int, where: Int): Boolean = where != 0 && mask >= 0 && (mask and where) == where

    /** [AndesButtonHierarchy2]'s resolvers take the mask of a type. */
    fun areBitsSet(mask: AndesButtonType, where: Int): Boolean = areBitsSet(mask.mask, where)

    /** [other] when it is set (not 0), else [current]. */
    fun mergeSpacing(current: AndesButtonSpacing, other: AndesButtonSpacing): AndesButtonSpacing =
        if (other.value != 0) other else current

    /**
     * The default progress slot: nothing is drawn in place of the text, since the button already
     * fills its background with the determinate progress bar.
     */
    val ProgressContent: (@Composable BoxScope.() -> Unit)? = null
}
