/*
 * Builds a 24 by 24 outlined icon as a Compose ImageVector and exposes it as an extension property
 * on AndesIcons.AlternateIconsSet. The image is four rounded corner brackets framing the canvas,
 * three square rings in the top-left, top-right and bottom-left quadrants of the inner area, and
 * five small round dots in the bottom-right quadrant. The vector is built on the first read of the
 * property and kept in a file-level field, so every later read returns that same instance without
 * rebuilding the twelve paths.
 */
@file:JvmName("QrCodeKt")
package com.quanerex.android.andes.icons.outlined

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.icons.AndesIcons

/**
 * Holds the built icon; null until the getter of QrCode first runs, then set once and returned by
 * each later read.
 */
private var qrCodeVector: ImageVector? = null

/**
 * QrCode icon
 * This icon's width and height are "24.dp"
 */
@Preview
@Composable
private fun Preview() {
    // The Box caps the preview at 12 dp per side, so the 24 dp vector is laid out inside that
    // smaller box rather than at its default size.
    Box(Modifier.size(12.dp)) {
        Image(
            imageVector = AndesIcons.AlternateIconsSet.QrCode,
            contentDescription = ""
        )
    }
}

/**
 * The getter checks the cache first and only falls through to the Builder when nothing has been
 * built yet.
 */
val AndesIcons.AlternateIconsSet.QrCode: ImageVector
    get() {
        // Once a vector is stored, this branch is taken on every later read, and the path data
        // below is never run again.
        if (qrCodeVector != null) {
            return qrCodeVector!!
        }
        // Viewport and default size are both 24, so one path unit maps to one dp; a coordinate of
        // 12 is the centre at 12 dp. The built vector is assigned to qrCodeVector only after
        // build() finishes.
        qrCodeVector = Builder(name = "QrCode", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
                viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Top-right corner bracket, a band 1.5 units thick with rounded ends: its outer edge
            // runs from x 16 to the corner arc and down to y 7.75, and its inner edge is 1.5 units
            // in, at y 3.5 and x 20.25.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(18.0f, 2.0f)
                horizontalLineTo(16.0f)
                // These two quarter curves make a half-round cap of radius 0.75 around (16, 2.75),
                // closing the horizontal arm of the bracket.
                curveTo(15.586f, 2.0f, 15.25f, 2.336f, 15.25f, 2.75f)
                curveTo(15.25f, 3.164f, 15.586f, 3.5f, 16.0f, 3.5f)
                horizontalLineTo(18.0f)
                curveTo(19.24f, 3.5f, 20.25f, 4.509f, 20.25f, 5.75f)
                verticalLineTo(7.75f)
                curveTo(20.25f, 8.164f, 20.586f, 8.5f, 21.0f, 8.5f)
                curveTo(21.414f, 8.5f, 21.75f, 8.164f, 21.75f, 7.75f)
                verticalLineTo(5.75f)
                curveTo(21.75f, 3.682f, 20.067f, 2.0f, 18.0f, 2.0f)
                close()
            }
            // Top-left ring: an outer rounded square from (6.25, 6) to (11.25, 11) with a 2 by 2
            // hole from (7.75, 7.5) to (9.75, 9.5). That leaves a band 1.5 units wide on every
            // side, for example 7.75 - 6.25 = 1.5. EvenOdd makes the second subpath a hole
            // whatever its winding direction.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                moveTo(10.0f, 6.0f)
                curveTo(10.689f, 6.0f, 11.25f, 6.561f, 11.25f, 7.25f)
                verticalLineTo(9.75f)
                curveTo(11.25f, 10.439f, 10.689f, 11.0f, 10.0f, 11.0f)
                horizontalLineTo(7.5f)
                curveTo(6.811f, 11.0f, 6.25f, 10.439f, 6.25f, 9.75f)
                verticalLineTo(7.25f)
                curveTo(6.25f, 6.561f, 6.811f, 6.0f, 7.5f, 6.0f)
                horizontalLineTo(10.0f)
                close()
                // Second subpath: the square hole cut out of the ring above.
                moveTo(7.75f, 9.5f)
                horizontalLineTo(9.75f)
                verticalLineTo(7.5f)
                horizontalLineTo(7.75f)
                verticalLineTo(9.5f)
                close()
            }
            // Top-right ring, the same 5 by 5 outer square with a 2 by 2 hole, moved right to span
            // x 12.75 to 17.75. The 1.5 unit gap from the first ring (12.75 - 11.25) equals the
            // band width.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                moveTo(14.0f, 11.0f)
                curveTo(13.311f, 11.0f, 12.75f, 10.439f, 12.75f, 9.75f)
                verticalLineTo(7.25f)
                curveTo(12.75f, 6.561f, 13.311f, 6.0f, 14.0f, 6.0f)
                horizontalLineTo(16.5f)
                curveTo(17.189f, 6.0f, 17.75f, 6.561f, 17.75f, 7.25f)
                verticalLineTo(9.75f)
                curveTo(17.75f, 10.439f, 17.189f, 11.0f, 16.5f, 11.0f)
                horizontalLineTo(14.0f)
                close()
                // Inner hole of this ring, from (14.25, 7.5) to (16.25, 9.5), again a 1.5 unit
                // band on all sides.
                moveTo(14.25f, 7.5f)
                verticalLineTo(9.5f)
                horizontalLineTo(16.25f)
                verticalLineTo(7.5f)
                horizontalLineTo(14.25f)
                close()
            }
            // Bottom-left ring, spanning y 12.5 to 17.5 under the first ring with the same 1.5
            // unit vertical gap (12.5 - 11).
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = EvenOdd) {
                moveTo(7.5f, 12.5f)
                curveTo(6.811f, 12.5f, 6.25f, 13.061f, 6.25f, 13.75f)
                verticalLineTo(16.25f)
                curveTo(6.25f, 16.939f, 6.811f, 17.5f, 7.5f, 17.5f)
                horizontalLineTo(10.0f)
                curveTo(10.689f, 17.5f, 11.25f, 16.939f, 11.25f, 16.25f)
                verticalLineTo(13.75f)
                curveTo(11.25f, 13.061f, 10.689f, 12.5f, 10.0f, 12.5f)
                horizontalLineTo(7.5f)
                close()
                // Hole of the bottom-left ring, from (7.75, 14) to (9.75, 16).
                moveTo(9.75f, 16.0f)
                horizontalLineTo(7.75f)
                verticalLineTo(14.0f)
                horizontalLineTo(9.75f)
                verticalLineTo(16.0f)
                close()
            }
            // Bottom-right bracket, the top-right bracket mirrored about y = 11.75: top y 2 maps
            // to 21.5, and the arm end 8.5 maps to 15, since each pair adds up to 23.5.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(20.25f, 15.75f)
                curveTo(20.25f, 15.336f, 20.586f, 15.0f, 21.0f, 15.0f)
                curveTo(21.414f, 15.0f, 21.75f, 15.336f, 21.75f, 15.75f)
                verticalLineTo(17.75f)
                curveTo(21.75f, 19.817f, 20.067f, 21.5f, 18.0f, 21.5f)
                horizontalLineTo(16.0f)
                curveTo(15.586f, 21.5f, 15.25f, 21.164f, 15.25f, 20.75f)
                curveTo(15.25f, 20.336f, 15.586f, 20.0f, 16.0f, 20.0f)
                horizontalLineTo(18.0f)
                curveTo(19.24f, 20.0f, 20.25f, 18.99f, 20.25f, 17.75f)
                verticalLineTo(15.75f)
                close()
            }
            // Bottom-left bracket, the bottom-right one mirrored about x = 12: x 18 maps to 6, and
            // the outer edge 21.75 maps to 2.25.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(6.0f, 20.0f)
                horizontalLineTo(8.0f)
                curveTo(8.414f, 20.0f, 8.75f, 20.336f, 8.75f, 20.75f)
                curveTo(8.75f, 21.164f, 8.414f, 21.5f, 8.0f, 21.5f)
                horizontalLineTo(6.0f)
                curveTo(3.932f, 21.5f, 2.25f, 19.817f, 2.25f, 17.75f)
                verticalLineTo(15.75f)
                curveTo(2.25f, 15.336f, 2.586f, 15.0f, 3.0f, 15.0f)
                curveTo(3.414f, 15.0f, 3.75f, 15.336f, 3.75f, 15.75f)
                verticalLineTo(17.75f)
                curveTo(3.75f, 18.99f, 4.759f, 20.0f, 6.0f, 20.0f)
                close()
            }
            // Top-left bracket, completing the frame: it mirrors the top-right bracket about x =
            // 12, with the same y values 2, 3.5 and 8.5.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(3.0f, 8.5f)
                curveTo(3.414f, 8.5f, 3.75f, 8.164f, 3.75f, 7.75f)
                verticalLineTo(5.75f)
                curveTo(3.75f, 4.509f, 4.759f, 3.5f, 6.0f, 3.5f)
                horizontalLineTo(8.0f)
                curveTo(8.414f, 3.5f, 8.75f, 3.164f, 8.75f, 2.75f)
                curveTo(8.75f, 2.336f, 8.414f, 2.0f, 8.0f, 2.0f)
                horizontalLineTo(6.0f)
                curveTo(3.932f, 2.0f, 2.25f, 3.682f, 2.25f, 5.75f)
                verticalLineTo(7.75f)
                curveTo(2.25f, 8.164f, 2.586f, 8.5f, 3.0f, 8.5f)
                close()
            }
            // The first of five dots in the bottom-right quadrant, a roughly round blob about 1.5
            // units across centred near (13.55, 13.25); it sits in the upper-left position of the
            // pattern.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(13.02f, 13.785f)
                curveTo(12.727f, 13.492f, 12.722f, 13.013f, 13.015f, 12.72f)
                curveTo(13.308f, 12.424f, 13.787f, 12.422f, 14.08f, 12.715f)
                curveTo(14.373f, 13.008f, 14.378f, 13.487f, 14.085f, 13.78f)
                lineTo(14.08f, 13.785f)
                curveTo(13.934f, 13.932f, 13.742f, 14.005f, 13.55f, 14.005f)
                curveTo(13.358f, 14.005f, 13.166f, 13.931f, 13.02f, 13.785f)
                close()
            }
            // Upper-right dot, the same shape centred near (16.95, 13.25), 3.4 units to the right
            // of the first.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(17.48f, 12.715f)
                curveTo(17.187f, 12.422f, 16.708f, 12.424f, 16.415f, 12.72f)
                curveTo(16.122f, 13.013f, 16.127f, 13.492f, 16.42f, 13.785f)
                curveTo(16.566f, 13.931f, 16.758f, 14.005f, 16.95f, 14.005f)
                curveTo(17.142f, 14.005f, 17.334f, 13.932f, 17.48f, 13.785f)
                lineTo(17.485f, 13.78f)
                curveTo(17.778f, 13.487f, 17.773f, 13.008f, 17.48f, 12.715f)
                close()
            }
            // Lower-left dot, centred near (13.55, 16.75), 3.5 units below the first dot.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(13.02f, 17.285f)
                curveTo(12.727f, 16.992f, 12.722f, 16.513f, 13.015f, 16.22f)
                curveTo(13.308f, 15.927f, 13.787f, 15.922f, 14.08f, 16.215f)
                curveTo(14.373f, 16.508f, 14.378f, 16.987f, 14.085f, 17.28f)
                lineTo(14.08f, 17.285f)
                curveTo(13.934f, 17.432f, 13.742f, 17.505f, 13.55f, 17.505f)
                curveTo(13.358f, 17.505f, 13.166f, 17.431f, 13.02f, 17.285f)
                close()
            }
            // Lower-right dot, centred near (16.95, 16.75), completing the square of four outer
            // dots.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(16.415f, 16.22f)
                curveTo(16.122f, 16.513f, 16.127f, 16.992f, 16.42f, 17.285f)
                curveTo(16.566f, 17.431f, 16.758f, 17.505f, 16.95f, 17.505f)
                curveTo(17.142f, 17.505f, 17.334f, 17.432f, 17.48f, 17.285f)
                lineTo(17.485f, 17.28f)
                curveTo(17.778f, 16.987f, 17.773f, 16.508f, 17.48f, 16.215f)
                curveTo(17.187f, 15.922f, 16.708f, 15.927f, 16.415f, 16.22f)
                close()
            }
            // Centre dot near (15.25, 15), midway between the four others: (13.55 + 16.95) / 2 =
            // 15.25 across and (13.25 + 16.75) / 2 = 15 down.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                moveTo(15.785f, 15.53f)
                lineTo(15.78f, 15.535f)
                curveTo(15.634f, 15.682f, 15.442f, 15.755f, 15.25f, 15.755f)
                curveTo(15.058f, 15.755f, 14.866f, 15.681f, 14.72f, 15.535f)
                curveTo(14.427f, 15.242f, 14.422f, 14.763f, 14.715f, 14.47f)
                curveTo(15.009f, 14.176f, 15.487f, 14.172f, 15.78f, 14.465f)
                curveTo(16.073f, 14.758f, 16.078f, 15.237f, 15.785f, 15.53f)
                close()
            }
        }
        .build()
        // The value was just assigned above, so the non-null assertion holds here; later calls
        // return through the early branch instead.
        return qrCodeVector!!
    }
