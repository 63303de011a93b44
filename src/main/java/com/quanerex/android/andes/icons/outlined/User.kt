/*
 * Builds a 24 by 24 dp outlined user glyph as a Compose ImageVector, reached through an extension
 * property on AlternateIconsSet. The glyph is a ring for the head above a rounded shoulder
 * outline. The first read builds two even-odd filled paths and stores the result in a file-private
 * variable, which later reads return without rebuilding. A private preview composable reads the
 * property and draws it.
 */
package com.quanerex.android.andes.icons.outlined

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
import com.quanerex.android.andes.icons.AndesIcons.AlternateIconsSet

/**
 * Holds the built vector after the first read of getUserIcon, and null means it has not been built
 * yet. Only the getter below assigns it.
 */
private var userVector: ImageVector? = null

val AlternateIconsSet.getUserIcon: ImageVector
    get() {
        // The elvis operator returns the cached vector if present. Otherwise the builder runs and
        // also() caches its result. A viewport of 24 units at 24 dp gives one dp per unit.
        return userVector ?: ImageVector.Builder(
            name = "User",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0F,
            viewportHeight = 24.0F,
        ).apply {
            // Draws the head. The outer contour is a near-circle centred at (12, 7) with radius
            // about 4.25, spanning y 2.75 to 11.25. The inner contour has radius about 2.75 and
            // starts at y 4.25. EvenOdd fill leaves the area inside both contours empty, which
            // produces a ring about 1.5 units thick.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0F,
                stroke = null,
                strokeAlpha = 1.0F,
                strokeLineWidth = 0.0F,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0F,
                pathFillType = PathFillType.EvenOdd,
                pathBuilder = {
                    moveTo(15.005F, 10.005F)
                    curveTo(14.202F, 10.808F, 13.136F, 11.250F, 12.000F, 11.250F)
                    curveTo(10.865F, 11.250F, 9.797F, 10.808F, 8.995F, 10.006F)
                    curveTo(7.338F, 8.349F, 7.338F, 5.652F, 8.995F, 3.995F)
                    curveTo(9.797F, 3.192F, 10.865F, 2.750F, 12.000F, 2.750F)
                    curveTo(13.136F, 2.750F, 14.202F, 3.192F, 15.005F, 3.994F)
                    curveTo(16.662F, 5.651F, 16.662F, 8.348F, 15.005F, 10.005F)
                    close()
                    moveTo(12.000F, 4.250F)
                    curveTo(11.266F, 4.250F, 10.575F, 4.536F, 10.055F, 5.055F)
                    curveTo(8.983F, 6.127F, 8.983F, 7.873F, 10.055F, 8.945F)
                    curveTo(11.094F, 9.984F, 12.906F, 9.984F, 13.944F, 8.945F)
                    curveTo(15.016F, 7.872F, 15.016F, 6.127F, 13.944F, 5.055F)
                    curveTo(13.425F, 4.536F, 12.735F, 4.250F, 12.000F, 4.250F)
                    close()
                },
            )
            // Draws the shoulders. The outer contour is an arc peaking at y 12.758 down to a flat
            // base at y 21.25, with 1.75-unit corners. The inner contour sits 1.5 units inside it,
            // with its top at 14.258, its base at 19.75 and 0.25-unit corners. EvenOdd fill cuts
            // the inner shape out and leaves only the outline.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0F,
                stroke = null,
                strokeAlpha = 1.0F,
                strokeLineWidth = 0.0F,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0F,
                pathFillType = PathFillType.EvenOdd,
                pathBuilder = {
                    moveTo(3.250F, 18.5F)
                    curveTo(3.250F, 14.905F, 7.699F, 12.758F, 12.000F, 12.758F)
                    curveTo(16.301F, 12.758F, 20.750F, 14.905F, 20.750F, 18.5F)
                    verticalLineTo(19.5F)
                    curveTo(20.750F, 20.465F, 19.965F, 21.250F, 19F, 21.250F)
                    horizontalLineTo(5F)
                    curveTo(4.035F, 21.250F, 3.250F, 20.465F, 3.250F, 19.5F)
                    verticalLineTo(18.5F)
                    close()
                    moveTo(19.000F, 19.750F)
                    curveTo(19.138F, 19.750F, 19.250F, 19.638F, 19.250F, 19.500F)
                    verticalLineTo(18.5F)
                    curveTo(19.250F, 15.880F, 15.486F, 14.258F, 12.000F, 14.258F)
                    curveTo(8.513F, 14.258F, 4.750F, 15.880F, 4.750F, 18.500F)
                    verticalLineTo(19.5F)
                    curveTo(4.750F, 19.638F, 4.862F, 19.750F, 5.000F, 19.750F)
                    horizontalLineTo(19.000F)
                    close()
                },
            )
        }.build().also { userVector = it }
    }

@Preview
@Composable
private fun Preview() {
    // Pads the icon by 12 dp on every side within the preview.
    Box(modifier = Modifier.padding(12.dp)) {
        // Shows the cached vector at its default 24 dp, with an empty content description.
        Image(imageVector = AlternateIconsSet.getUserIcon, contentDescription = "")
    }
}
