/*
 * Builds a right-pointing chevron as one filled vector path, and caches it in a file-private
 * variable so that only a call made while the variable is null builds it. A preview composable
 * draws the icon with 12dp padding around it.
 */
package com.quanerex.android.andes.components.commons.assets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * Stays null until getChevronRight first completes, then holds the vector that every later call
 * returns.
 */
private var chevronRightImage: ImageVector? = null

@Composable
@Preview(showBackground = true)
private fun Preview() {
    Box(Modifier.padding(12.dp)) {
        Image(
            imageVector = AndesAssetIds.getChevronRight(),
            contentDescription = ""
        )
    }
}

/**
 * Returns the cached vector when it is set. Otherwise it builds one and assigns it through also,
 * so later calls skip the builder.
 */
fun AndesAssetIds.getChevronRight(): ImageVector {
    // The viewport and the default size are both 24, so path coordinates read directly as dp.
    return chevronRightImage ?: ImageVector.Builder(
        name = "Chevronright",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        path(
            fill = SolidColor(Color(0xFF252537)),
            stroke = null
        ) {
            // Starts at the inner corner (13.94, 12.497) and runs down-left to a rounded lower arm
            // end. It turns at the tip near x 15.824, rises to a rounded upper arm end near y
            // 5.747, and comes back to the start.
            moveTo(13.94f, 12.497f)
            lineTo(8.47f, 17.967f)
            curveTo(8.177f, 18.26f, 8.177f, 18.735f, 8.47f, 19.028f)
            curveTo(8.763f, 19.321f, 9.238f, 19.321f, 9.531f, 19.028f)
            lineTo(15.531f, 13.028f)
            curveTo(15.824f, 12.735f, 15.824f, 12.26f, 15.531f, 11.967f)
            lineTo(9.531f, 5.967f)
            curveTo(9.385f, 5.821f, 9.193f, 5.747f, 9.001f, 5.747f)
            curveTo(8.809f, 5.747f, 8.617f, 5.82f, 8.471f, 5.967f)
            curveTo(8.178f, 6.26f, 8.178f, 6.735f, 8.471f, 7.028f)
            lineTo(13.94f, 12.497f)
            close()
        }
    }.build().also { chevronRightImage = it }
}
