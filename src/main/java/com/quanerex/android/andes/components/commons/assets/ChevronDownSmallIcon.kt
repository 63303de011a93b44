/*
 * Builds a 16 by 16 unit down-pointing chevron as one filled outline, shaped like the 24-unit
 * accordion chevron but with thinner arms and a different fill. It is stored in chevronDownVector,
 * so buildChevronDownVector returns one shared instance after the first call.
 */
package com.quanerex.android.andes.components.commons.assets

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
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
private var chevronDownVector: ImageVector? = null

@Preview
@Composable
private fun Preview() {
    Image(imageVector = AndesAssetIds.buildChevronDownVector(), contentDescription = "")
}

internal fun AndesAssetIds.buildChevronDownVector(): ImageVector {
    // A null cache means this is the first call. The built vector is stored by also() at the end,
    // and nothing clears it afterwards.
    chevronDownVector?.let { return it }
    return ImageVector.Builder(
        name = "Chevrondown",
        defaultWidth = 16.dp,
        defaultHeight = 16.dp,
        viewportWidth = 16f,
        viewportHeight = 16f
    ).apply {
        // The opaque fill color is baked in at build time, and every caller receives that same
        // color.
        path(
            fill = SolidColor(Color(0xFF646587)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        ) {
            // The inner corner is at (8.001, 9.792), and the arm edges lie on y − x = 1.791 and y
            // − x = 3.206, which are 1.415 / √2 ≈ 1 unit apart. The V therefore reads as a 1-unit
            // stroke with rounded ends near x = 3.5 and x = 12.5, and its point near (8, 11) lies
            // below the arms.
            moveTo(8.001f, 9.792f)
            lineTo(4.354f, 6.146f)
            curveTo(4.159f, 5.95f, 3.842f, 5.95f, 3.647f, 6.146f)
            curveTo(3.451f, 6.341f, 3.451f, 6.658f, 3.647f, 6.853f)
            lineTo(7.647f, 10.853f)
            curveTo(7.842f, 11.048f, 8.159f, 11.048f, 8.354f, 10.853f)
            lineTo(12.354f, 6.853f)
            curveTo(12.451f, 6.756f, 12.501f, 6.628f, 12.501f, 6.5f)
            curveTo(12.501f, 6.372f, 12.452f, 6.244f, 12.354f, 6.146f)
            curveTo(12.159f, 5.951f, 11.842f, 5.951f, 11.647f, 6.146f)
            lineTo(8.001f, 9.792f)
            close()
        }
    }.build().also { chevronDownVector = it }
}
