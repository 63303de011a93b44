/*
 * Builds a 24 by 24 unit down-pointing chevron as one filled outline and keeps it in the
 * file-private chevronDownAccordionVector. buildChevronDownAccordionVector therefore constructs
 * the ImageVector once and afterwards returns that same instance, which the preview also receives.
 */
package com.quanerex.android.andes.components.commons.assets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

// Cached after the first build
private var chevronDownAccordionVector: ImageVector? = null

@Preview(showBackground = true)
@Composable
private fun Preview() {
    Box(
        modifier = Modifier.padding(12.dp)
    ) {
        Image(imageVector = AndesAssetIds.buildChevronDownAccordionVector(), contentDescription = "")
    }
}

internal fun AndesAssetIds.buildChevronDownAccordionVector(): ImageVector {
    chevronDownAccordionVector?.let { return it }
    return ImageVector.Builder(
        name = "Chevrondown",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        // The fill color is fixed at build time with an FF alpha byte, so every caller gets the
        // same opaque color baked into the path.
        path(
            fill = SolidColor(Color(0xFF252537)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        ) {
            // Draws a V-shaped stroke as a filled outline. It starts at the inner corner (12.001,
            // 14.189), runs along the left arm to a rounded end near x = 5.47, down to the outer
            // corner near (12, 16), up the right arm to a rounded end near x = 18.75, and back.
            // The arm edges lie on y − x = 2.188 and y − x = 4.31, a gap of 2.122 / √2 ≈ 1.5
            // units.
            moveTo(12.001f, 14.189f)
            lineTo(6.531f, 8.719f)
            // The end cap is a pair of curves around the arm's end, 6.531 − 5.47 = 1.061 = 0.75 ×
            // √2 across, matching a half-width of 0.75.
            curveTo(6.238f, 8.426f, 5.763f, 8.426f, 5.47f, 8.719f)
            curveTo(5.177f, 9.012f, 5.177f, 9.487f, 5.47f, 9.78f)
            lineTo(11.47f, 15.78f)
            curveTo(11.763f, 16.073f, 12.238f, 16.073f, 12.531f, 15.78f)
            lineTo(18.531f, 9.78f)
            curveTo(18.677f, 9.634f, 18.751f, 9.442f, 18.751f, 9.25f)
            curveTo(18.751f, 9.058f, 18.678f, 8.866f, 18.531f, 8.72f)
            curveTo(18.238f, 8.427f, 17.763f, 8.427f, 17.47f, 8.72f)
            lineTo(12.001f, 14.189f)
            close()
        }
    }.build().also { chevronDownAccordionVector = it }
}
