/*
 * Builds an upward-pointing chevron as one filled vector path, cached in a file-private variable
 * so it is built only while that variable is null. A preview composable shows it with 12dp of
 * padding.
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
 * Null until getChevronUp first completes, after which every call returns this stored vector.
 */
private var chevronUpImage: ImageVector? = null

@Composable
@Preview(showBackground = true)
private fun Preview() {
    Box(Modifier.padding(12.dp)) {
        Image(
            imageVector = AndesAssetIds.getChevronUp(),
            contentDescription = ""
        )
    }
}

/**
 * Returns the cached vector if present. Otherwise it builds the vector and stores it through also
 * before returning it.
 */
fun AndesAssetIds.getChevronUp(): ImageVector {
    // The 24-unit viewport matches the 24dp default size, giving one dp per path unit.
    return chevronUpImage ?: ImageVector.Builder(
        name = "Chevronup",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        path(
            fill = SolidColor(Color(0xFF252537)),
            stroke = null
        ) {
            // Starts at the inner corner (12, 10.059) and runs down-right to a rounded arm end
            // near x 18.824. It rounds the apex near y 8.175, descends to the rounded left end
            // near x 5.25, and returns to the start.
            moveTo(12.0f, 10.059f)
            lineTo(17.47f, 15.529f)
            curveTo(17.763f, 15.822f, 18.238f, 15.822f, 18.531f, 15.529f)
            curveTo(18.824f, 15.236f, 18.824f, 14.761f, 18.531f, 14.468f)
            lineTo(12.531f, 8.468f)
            curveTo(12.238f, 8.175f, 11.763f, 8.175f, 11.47f, 8.468f)
            lineTo(5.47f, 14.468f)
            curveTo(5.324f, 14.614f, 5.25f, 14.806f, 5.25f, 14.998f)
            curveTo(5.25f, 15.19f, 5.323f, 15.382f, 5.47f, 15.528f)
            curveTo(5.763f, 15.821f, 6.238f, 15.821f, 6.531f, 15.528f)
            lineTo(12.0f, 10.059f)
            close()
        }
    }.build().also { chevronUpImage = it }
}
