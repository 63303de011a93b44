package com.quanerex.android.andes.components.utils

import androidx.compose.foundation.shape.GenericShape
import androidx.compose.ui.graphics.Shape

/**
 * The "no shape set" marker of the components' styles: a shape with an empty outline. A style
 * whose shape is this one keeps the other style's shape when the two are merged.
 */
object AndesShapes {
    /** The marker itself. */
    @JvmField
    val shape: Shape = GenericShape { _, _ -> }

    /** The same marker, under the names other styles use. */
    val Unspecified: Shape get() = shape
    val None: Shape get() = shape
    val defaultShape: Shape get() = shape
}
