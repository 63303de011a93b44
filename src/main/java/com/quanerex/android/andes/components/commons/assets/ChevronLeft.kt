/*
 * Builds a left-pointing chevron as one filled vector path with no stroke, and caches it in a
 * file-private variable so the builder only runs while that variable is null. A preview composable
 * draws the icon inside a Box with 12dp padding.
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
 * Stays null until the first call to getChevronLeft finishes, then holds the built vector that
 * every later call returns.
 */
private var chevronLeftImage: ImageVector? = null

@Composable
@Preview(showBackground = true)
private fun Preview() {
    Box(Modifier.padding(12.dp)) {
        Image(
            imageVector = AndesAssetIds.getChevronLeft(),
            contentDescription = ""
        )
    }
}

/**
 * Returns the cached vector if there is one. Otherwise it builds the vector and stores it through
 * also before returning it, so repeated calls reuse the same instance.
 */
fun AndesAssetIds.getChevronLeft(): ImageVector {
    // The 24-unit viewport matches the 24dp default size, so one path unit maps to one dp.
    return chevronLeftImage ?: ImageVector.Builder(
        name = "Chevronleft",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        path(
            fill = SolidColor(Color(0xFF252537)),
            stroke = null
        ) {
            // Starts at the inner corner (10.061, 12) and runs up to the top arm, where two curves
            // round off its end. It then comes back to the tip near x 8.47 and goes down the
            // bottom arm to a rounded end.
            moveTo(10.061f, 12.0f)
            lineTo(15.531f, 6.53f)
            curveTo(15.824f, 6.237f, 15.824f, 5.762f, 15.531f, 5.469f)
            curveTo(15.238f, 5.176f, 14.763f, 5.176f, 14.47f, 5.469f)
            lineTo(8.47f, 11.469f)
            curveTo(8.177f, 11.762f, 8.177f, 12.237f, 8.47f, 12.53f)
            lineTo(14.47f, 18.53f)
            curveTo(14.616f, 18.676f, 14.808f, 18.75f, 15.0f, 18.75f)
            curveTo(15.192f, 18.75f, 15.384f, 18.677f, 15.53f, 18.53f)
            curveTo(15.823f, 18.237f, 15.823f, 17.762f, 15.53f, 17.469f)
            // The path returns to the starting inner corner so that close() seals the outline.
            lineTo(10.061f, 12.0f)
            close()
        }
    }.build().also { chevronLeftImage = it }
}
