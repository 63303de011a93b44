/*
 * Builds a 12 by 12 dp X-shaped close icon as a Compose ImageVector the first time it is
 * requested. It caches the result in a file-level variable, using the same lazy pattern as
 * getChevronUpVector.
 */
package com.quanerex.android.andes.components.commons.assets

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until getCloseVector builds the icon, then reused by every later call.
 */
private var closeVector: ImageVector? = null

fun AndesAssetIds.getCloseVector(): ImageVector {
    val cachedVector = closeVector
    if (cachedVector != null) return cachedVector
    val vector = ImageVector.Builder(
        name = "Close",
        defaultWidth = 12.0.dp,
        defaultHeight = 12.0.dp,
        viewportWidth = 12.0f,
        viewportHeight = 12.0f
    ).apply {
        // A single filled outline traces both diagonals around the centre (6, 6). The four arms
        // end in rounded caps centred near (3, 3), (9, 3), (3, 9) and (9, 9). The points 0.707
        // from the centre, such as (6.707, 6) and (6, 5.293), are the inner corners where the arms
        // cross.
        path(
            fill = SolidColor(Color(0xFF8788AB)),
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(6.707f, 6.0f)
            lineTo(9.353f, 3.354f)
            curveTo(9.548f, 3.159f, 9.548f, 2.842f, 9.353f, 2.647f)
            curveTo(9.158f, 2.452f, 8.841f, 2.452f, 8.646f, 2.647f)
            lineTo(6.0f, 5.293f)
            lineTo(3.354f, 2.646f)
            curveTo(3.159f, 2.451f, 2.842f, 2.451f, 2.647f, 2.646f)
            curveTo(2.452f, 2.841f, 2.452f, 3.158f, 2.647f, 3.353f)
            lineTo(5.293f, 6.0f)
            lineTo(2.646f, 8.646f)
            curveTo(2.451f, 8.841f, 2.451f, 9.158f, 2.646f, 9.353f)
            curveTo(2.744f, 9.451f, 2.872f, 9.5f, 3.0f, 9.5f)
            curveTo(3.128f, 9.5f, 3.256f, 9.451f, 3.354f, 9.354f)
            lineTo(6.0f, 6.707f)
            lineTo(8.646f, 9.353f)
            curveTo(8.744f, 9.451f, 8.872f, 9.5f, 9.0f, 9.5f)
            curveTo(9.128f, 9.5f, 9.256f, 9.451f, 9.354f, 9.354f)
            curveTo(9.549f, 9.159f, 9.549f, 8.842f, 9.354f, 8.647f)
            lineTo(6.707f, 6.0f)
            close()
        }
    }.build()
    // Stored before returning, so the builder above runs only while the cache is still null.
    closeVector = vector
    return vector
}
