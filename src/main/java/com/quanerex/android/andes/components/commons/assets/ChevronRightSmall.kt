/*
 * Builds a smaller right-pointing chevron on a 20-unit grid and caches it in a file-private
 * variable, so the builder runs only while the cache is null. This file has no preview.
 */
package com.quanerex.android.andes.components.commons.assets

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until the first call to getChevronRightSmall; after that it holds the vector that the call
 * returned.
 */
private var chevronRightSmallImage: ImageVector? = null

fun AndesAssetIds.getChevronRightSmall(): ImageVector {
    // A 20f viewport at a 20dp default size keeps one unit equal to one dp.
    return chevronRightSmallImage ?: ImageVector.Builder(
        name = "Chevron right",
        defaultWidth = 20.dp,
        defaultHeight = 20.dp,
        viewportWidth = 20f,
        viewportHeight = 20f
    ).apply {
        path(
            fill = SolidColor(Color(0xFF434CE4)),
            stroke = null
        ) {
            // Traces the inner corner (11.651, 9.9987) to a rounded lower end near y 15.42, then
            // the tip near x 13.158, then a rounded upper end near y 4.3987, and back to the
            // start.
            moveTo(11.651f, 9.9987f)
            lineTo(7.076f, 14.5747f)
            curveTo(6.842f, 14.8087f, 6.842f, 15.1887f, 7.076f, 15.4237f)
            curveTo(7.31f, 15.6587f, 7.689f, 15.6577f, 7.924f, 15.4237f)
            lineTo(12.924f, 10.4237f)
            curveTo(13.158f, 10.1897f, 13.158f, 9.8097f, 12.924f, 9.5747f)
            lineTo(7.924f, 4.5747f)
            curveTo(7.807f, 4.4577f, 7.653f, 4.3987f, 7.5f, 4.3987f)
            curveTo(7.347f, 4.3987f, 7.193f, 4.4577f, 7.076f, 4.5747f)
            curveTo(6.842f, 4.8077f, 6.842f, 5.1887f, 7.076f, 5.4227f)
            lineTo(11.651f, 9.9987f)
            close()
        }
    }.build().also { chevronRightSmallImage = it }
}
