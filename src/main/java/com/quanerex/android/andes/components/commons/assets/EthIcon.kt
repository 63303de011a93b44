/*
 * Builds the 'Eth' icon as a Compose ImageVector and keeps it in the top-level cachedEthIcon
 * variable, so later reads reuse the same object. The AndesAssetIds getter checks that variable
 * first. Only when it is null does the getter build the image on a 44 by 45 viewport, add one
 * untransformed group of paths, and store the result back. Paths paint in the order they are
 * added: the white disc comes first, and each later translucent facet blends over the ones before
 * it. The preview reads the same getter, so rendering it also fills the cache.
 */
package com.quanerex.android.andes.components.commons.assets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.EmptyPath
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * Cached vector image instance for 'Eth'
 */
var cachedEthIcon: ImageVector? = null

/**
 * Rendered only by the IDE preview tooling, with 12 dp of padding around the icon.
 */
@Preview
@Suppress("MagicNumber")
@Composable
private fun Preview() {
    Box(modifier = Modifier.padding(12.dp)) {
        // The empty contentDescription gives the image no accessibility label.
        Image(imageVector = AndesAssetIds.ethIcon, contentDescription = "")
    }
}

/**
 * Image instance for 'Eth'
 */
val AndesAssetIds.ethIcon: ImageVector
    get() {
        // The Elvis operator returns cachedEthIcon whenever it is non-null, so the builder runs
        // only on the first read or after the variable is set back to null. The default size
        // equals the viewport size, so one viewport unit maps to one dp at intrinsic size.
        return cachedEthIcon ?: ImageVector.Builder(
            name = "Eth",
            defaultWidth = 44.0.dp,
            defaultHeight = 45.0.dp,
            viewportWidth = 44.0f,
            viewportHeight = 45.0f
        ).apply {
            // Zero rotation, unit scale, zero translation and EmptyPath leave position and
            // clipping unchanged, so the paths draw at their viewport coordinates.
            group(
                name = "",
                rotate = 0.0f,
                pivotX = 0.0f,
                pivotY = 0.0f,
                scaleX = 1.0f,
                scaleY = 1.0f,
                translationX = 0.0f,
                translationY = 0.0f,
                clipPathData = EmptyPath
            ) {
                // An opaque white disc with no stroke, behind every other shape.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Four cubic curves trace a circle of radius 22 centred at (22, 22.5),
                    // starting at the bottom and running right, top, left and back. It touches the
                    // side edges and leaves 0.5 units above and below in the 45-unit height.
                    moveTo(22.0f, 44.5f)
                    // Each control point sits 12.15 units from its endpoint along the tangent.
                    // That is about 22 × 0.5523, the usual constant for approximating a quarter
                    // circle with one cubic, e.g. 22 + 12.15 = 34.15.
                    curveTo(34.15f, 44.5f, 44.0f, 34.65f, 44.0f, 22.5f)
                    curveTo(44.0f, 10.35f, 34.15f, 0.5f, 22.0f, 0.5f)
                    curveTo(9.85f, 0.5f, 0.0f, 10.35f, 0.0f, 22.5f)
                    curveTo(0.0f, 34.65f, 9.85f, 44.5f, 22.0f, 44.5f)
                    close()
                }
                // The fill colour has alpha 0, so nothing is filled despite fillAlpha 1; only the
                // rounded stroke, about 0.056 units wide, shows.
                path(
                    fill = SolidColor(Color(0x00000000)),
                    fillAlpha = 1.0f,
                    stroke = SolidColor(Color(0xFF14044D)),
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0558739f,
                    strokeLineCap = StrokeCap.Round,
                    strokeLineJoin = StrokeJoin.Round,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // Spans the centre line x = 22.416 from 30.422, the middle band's bottom
                    // point, up to 28.44, where the upper facets end.
                    moveTo(22.416f, 30.422f)
                    lineTo(22.416f, 28.44f)
                }
                // The right half of the middle band, a triangle. verticalLineTo already returns to
                // the start point, so close() adds no visible edge.
                path(
                    fill = SolidColor(Color(0xFF14044D)),
                    fillAlpha = 0.795578f,
                    stroke = SolidColor(Color(0xFF14044D)),
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0186246f,
                    strokeLineCap = StrokeCap.Round,
                    strokeLineJoin = StrokeJoin.Round,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd
                ) {
                    moveTo(22.416f, 19.75f)
                    lineTo(32.707f, 24.343f)
                    lineTo(22.416f, 30.422f)
                    verticalLineTo(19.75f)
                    close()
                }
                // The mirror triangle left of x = 22.416. Its gradient runs in path units from the
                // left tip at 12.144 to the centre line, so the colour changes across 10.272
                // units.
                path(
                    fill = Brush.linearGradient(
                        colorStops = *arrayOf(
                            0.0f to Color(0xFF716B94),
                            1.0f to Color(0xFF37367B)
                        ),
                        start = Offset(12.144f, 25.086f),
                        end = Offset(22.416f, 25.086f)
                    ),
                    fillAlpha = 0.795578f,
                    stroke = SolidColor(Color(0xFF14044D)),
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0186246f,
                    strokeLineCap = StrokeCap.Round,
                    strokeLineJoin = StrokeJoin.Round,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd
                ) {
                    moveTo(22.416f, 19.75f)
                    verticalLineTo(30.422f)
                    lineTo(12.144f, 24.362f)
                    lineTo(22.416f, 19.75f)
                    close()
                }
                // The lower-right facet drops from the band's bottom point to (22.416, 38.827),
                // the lowest drawn point, then rises to the right tip.
                path(
                    fill = SolidColor(Color(0xFF37367B)),
                    fillAlpha = 0.796849f,
                    stroke = SolidColor(Color(0xFF14044D)),
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0186246f,
                    strokeLineCap = StrokeCap.Round,
                    strokeLineJoin = StrokeJoin.Round,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(22.416f, 30.422f)
                    verticalLineTo(38.827f)
                    lineTo(32.688f, 24.343f)
                    lineTo(22.416f, 30.422f)
                    close()
                }
                // Mirrors the previous facet, ending at 38.826 instead of 38.827, so the two meet
                // along the centre line.
                path(
                    fill = SolidColor(Color(0xFF716B94)),
                    fillAlpha = 0.801464f,
                    stroke = SolidColor(Color(0xFF14044D)),
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0186246f,
                    strokeLineCap = StrokeCap.Round,
                    strokeLineJoin = StrokeJoin.Round,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(12.144f, 24.362f)
                    lineTo(22.416f, 38.826f)
                    verticalLineTo(30.422f)
                    lineTo(12.144f, 24.362f)
                    close()
                }
                // Repaints the whole band over its two halves with a gradient spanning 12.144 to
                // 32.688, which is 20.544 units. At fillAlpha about 0.82, the halves still show
                // through. Its right tip is at 32.688, not the 32.707 used by the right half.
                path(
                    fill = Brush.linearGradient(
                        colorStops = *arrayOf(
                            0.0f to Color(0xFF716B94),
                            1.0f to Color(0xFF37367B)
                        ),
                        start = Offset(12.144f, 25.086f),
                        end = Offset(32.688f, 25.086f)
                    ),
                    fillAlpha = 0.816398f,
                    stroke = SolidColor(Color(0xFF14044D)),
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0186246f,
                    strokeLineCap = StrokeCap.Round,
                    strokeLineJoin = StrokeJoin.Round,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd
                ) {
                    moveTo(22.416f, 19.75f)
                    lineTo(32.688f, 24.343f)
                    lineTo(22.416f, 30.422f)
                    lineTo(12.144f, 24.362f)
                    lineTo(22.416f, 19.75f)
                    close()
                }
                // The band shape raised: sides at y 22.38, top at 17.768, bottom at 28.421, just
                // above the upper facets' 28.44. Its fillAlpha of about 0.92 is the highest among
                // the facets.
                path(
                    fill = SolidColor(Color(0xFF37367B)),
                    fillAlpha = 0.91861f,
                    stroke = SolidColor(Color(0xFF14044D)),
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0186246f,
                    strokeLineCap = StrokeCap.Round,
                    strokeLineJoin = StrokeJoin.Round,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd
                ) {
                    moveTo(22.416f, 17.768f)
                    lineTo(32.688f, 22.38f)
                    lineTo(22.416f, 28.421f)
                    lineTo(12.144f, 22.38f)
                    lineTo(22.416f, 17.768f)
                    close()
                }
                // The upper-right facet runs from (32.688, 22.38) up to the apex at (22.416,
                // 5.323), down the centre line to 28.44, then back.
                path(
                    fill = SolidColor(Color(0xFF37367B)),
                    fillAlpha = 0.798535f,
                    stroke = SolidColor(Color(0xFF14044D)),
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0186246f,
                    strokeLineCap = StrokeCap.Round,
                    strokeLineJoin = StrokeJoin.Round,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(32.688f, 22.38f)
                    lineTo(22.416f, 5.323f)
                    verticalLineTo(28.44f)
                    lineTo(32.688f, 22.38f)
                    close()
                }
                // Mirrors the previous facet. Being added last, it paints over every earlier path
                // it overlaps.
                path(
                    fill = SolidColor(Color(0xFF716B94)),
                    fillAlpha = 0.801255f,
                    stroke = SolidColor(Color(0xFF14044D)),
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0186246f,
                    strokeLineCap = StrokeCap.Round,
                    strokeLineJoin = StrokeJoin.Round,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    moveTo(22.416f, 5.323f)
                    lineTo(12.144f, 22.38f)
                    lineTo(22.416f, 28.44f)
                    verticalLineTo(5.323f)
                    close()
                }
            }
        }.build()
            .also { cachedEthIcon = it }
    }
