/*
 * Builds a 16 by 16 dp upward chevron as a Compose ImageVector on the first call and caches it, so
 * later calls return the same instance. Callers reach it through the AndesAssetIds receiver, and a
 * preview draws it with Image.
 */
package com.quanerex.android.andes.components.commons.assets

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * Stays null until getChevronUpVector first builds the icon, and nothing here clears it
 * afterwards.
 */
private var chevronUpVector: ImageVector? = null

fun AndesAssetIds.getChevronUpVector(): ImageVector {
    // Copying into a local lets the null check smart-cast, so the cached vector returns without
    // rebuilding.
    val cachedVector = chevronUpVector
    if (cachedVector != null) return cachedVector
    val vector = ImageVector.Builder(
        name = "Chevronup",
        defaultWidth = 16.0.dp,
        defaultHeight = 16.0.dp,
        viewportWidth = 16.0f,
        viewportHeight = 16.0f
    ).apply {
        // One filled outline runs from the inner notch at (8, 6.707) to the right tip near (12.35,
        // 10.35). It rises to the apex near (8, 5.65), falls to the left tip near (3.65, 10.35)
        // and returns, with curves rounding each end.
        path(
            fill = SolidColor(Color(0xFF252537)),
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(8.0f, 6.707f)
            lineTo(11.647f, 10.353f)
            curveTo(11.842f, 10.549f, 12.159f, 10.549f, 12.354f, 10.353f)
            curveTo(12.549f, 10.158f, 12.549f, 9.841f, 12.354f, 9.646f)
            lineTo(8.354f, 5.646f)
            curveTo(8.159f, 5.451f, 7.842f, 5.451f, 7.647f, 5.646f)
            lineTo(3.647f, 9.646f)
            curveTo(3.549f, 9.743f, 3.5f, 9.871f, 3.5f, 9.999f)
            curveTo(3.5f, 10.127f, 3.549f, 10.255f, 3.647f, 10.353f)
            curveTo(3.842f, 10.548f, 4.159f, 10.548f, 4.354f, 10.353f)
            lineTo(8.0f, 6.707f)
            close()
        }
    }.build()
    chevronUpVector = vector
    return vector
}

@Composable
@Preview
private fun Preview() {
    Image(imageVector = AndesAssetIds.getChevronUpVector(), contentDescription = "")
}
