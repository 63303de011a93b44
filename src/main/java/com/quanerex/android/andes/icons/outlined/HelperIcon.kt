/*
 * Builds a 24 by 24 outlined vector icon from three filled paths and caches it in a file-private
 * variable, so only the first call to buildHelper constructs the path data. Each call reads the
 * cache first. On a miss it runs the builder, stores the result through also, and returns it, so
 * later calls get that same instance. The paths are drawn as a hook-shaped outline, a small round
 * dot below it, and an enclosing ring that relies on even-odd filling to leave its centre empty.
 */
package com.quanerex.android.andes.icons.outlined

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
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
import com.quanerex.android.andes.icons.AndesIcons

/**
 * Null until the first build; after that it holds the instance that every later call returns.
 */
private var helperIcon: ImageVector? = null

/**
 * The body never references the receiver, so the receiver only scopes where the function can be
 * called from.
 */
fun AndesIcons.AlternateIconsSet.buildHelper(): ImageVector {
    val cache = helperIcon
    if (cache != null) {
        return cache
    }
    // Because the viewport matches the 24 dp default size, one path unit equals one dp at the
    // default size.
    return ImageVector.Builder(
        name = "Helper",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        path(
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        ) {
            // Outline of the hook, traced as one closed shape. The stroke ends at x 9.25 to 10.75
            // and the stem at x 11.25 to 12.75 keep it 1.5 units wide, and half-circle curves of
            // radius 0.75 round off both ends.
            moveTo(12f, 6.833f)
            curveTo(10.483f, 6.833f, 9.25f, 8.067f, 9.25f, 9.583f)
            curveTo(9.25f, 9.997f, 9.586f, 10.333f, 10f, 10.333f)
            curveTo(10.414f, 10.333f, 10.75f, 9.997f, 10.75f, 9.583f)
            curveTo(10.75f, 8.894f, 11.311f, 8.333f, 12f, 8.333f)
            curveTo(12.689f, 8.333f, 13.25f, 8.894f, 13.25f, 9.583f)
            curveTo(13.25f, 9.958f, 13.084f, 10.196f, 12.592f, 10.528f)
            curveTo(11.967f, 10.948f, 11.25f, 11.581f, 11.25f, 12.75f)
            verticalLineTo(13f)
            curveTo(11.25f, 13.414f, 11.586f, 13.75f, 12f, 13.75f)
            curveTo(12.414f, 13.75f, 12.75f, 13.414f, 12.75f, 13f)
            verticalLineTo(12.75f)
            curveTo(12.75f, 12.361f, 12.921f, 12.114f, 13.43f, 11.772f)
            lineTo(13.432f, 11.771f)
            curveTo(13.794f, 11.526f, 14.75f, 10.88f, 14.75f, 9.583f)
            curveTo(14.75f, 8.067f, 13.517f, 6.833f, 12f, 6.833f)
            close()
        }

        path(
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        ) {
            // Four curves approximate a circle of radius 1 centred at (12, 16).
            moveTo(11.29f, 15.295f)
            curveTo(11.479f, 15.104f, 11.73f, 15f, 11.999f, 15f)
            curveTo(12.551f, 15f, 13f, 15.448f, 13f, 16f)
            curveTo(13f, 16.552f, 12.551f, 17f, 12f, 17f)
            curveTo(11.449f, 17f, 11f, 16.552f, 11f, 16f)
            curveTo(10.998f, 15.737f, 11.101f, 15.486f, 11.29f, 15.295f)
            close()
        }
        // Even-odd filling matters here because the second subpath lies entirely inside the first.
        // Points inside both are crossed twice and stay unfilled, which yields a ring instead of a
        // solid disc.
        path(
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd
        ) {
            // Outer circle centred at (12, 11.75): the top at y 2 and the bottom at y 21.5 give a
            // radius of 9.75.
            moveTo(12f, 2f)
            curveTo(6.624f, 2f, 2.25f, 6.374f, 2.25f, 11.75f)
            curveTo(2.25f, 17.126f, 6.624f, 21.5f, 12f, 21.5f)
            curveTo(17.376f, 21.5f, 21.75f, 17.126f, 21.75f, 11.75f)
            curveTo(21.75f, 6.374f, 17.376f, 2f, 12f, 2f)
            close()
            // Inner circle on the same centre, spanning y 3.5 to 20 for a radius of 8.25, so the
            // ring is 1.5 units thick.
            moveTo(12f, 20f)
            curveTo(7.451f, 20f, 3.75f, 16.299f, 3.75f, 11.75f)
            curveTo(3.75f, 7.201f, 7.451f, 3.5f, 12f, 3.5f)
            curveTo(16.549f, 3.5f, 20.25f, 7.201f, 20.25f, 11.75f)
            curveTo(20.25f, 16.299f, 16.549f, 20f, 12f, 20f)
            close()
        }
    }.build().also { helperIcon = it }
}

@Composable
@Preview
private fun Preview() {
    // The 12 dp padding around the 24 dp image makes the previewed box 48 dp square.
    Box(modifier = Modifier.padding(12.dp), contentAlignment = Alignment.Center) {
        Image(
            imageVector = AndesIcons.AlternateIconsSet.buildHelper(),
            contentDescription = ""
        )
    }
}
