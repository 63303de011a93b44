package com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.separator.config

import com.quanerex.android.xprod_flox_components.core.framework.flox.common.Orientation

/**
 * The defaults of a separator brick and the size its view takes.
 */
object SeparatorConfigFactory {

    /** A separator lies across its container unless the data says otherwise. */
    @JvmField
    val defaultOrientation: Orientation = Orientation.HORIZONTAL

    /** The width and height, in pixels or layout params constants, of a separator view. */
    data class SeparatorSize(val width: Int, val height: Int)
}
