package com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.andesThumbnailMultiple.config

import com.quanerex.android.andesui.thumbnail.shape.AndesThumbnailShape

/**
 * Values the thumbnail multiple brick uses when its data leaves them out.
 */
object AndesThumbnailMultipleDefaults {
    /** The shape of the thumbnails when the data names neither circle nor square. */
    val defaultShape: AndesThumbnailShape = AndesThumbnailShape.Circle
}
