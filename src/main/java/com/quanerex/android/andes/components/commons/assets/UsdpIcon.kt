/*
 * Defines a green circular icon as a Compose ImageVector and exposes it as a read-only extension
 * property on AndesAssetIds. The vector is built lazily and then cached. The getter returns the
 * file-private cached value when one exists. Otherwise it runs an ImageVector.Builder that stacks
 * eight filled paths in a 44 by 45 viewport, stores the result and returns it. The paths form two
 * groups of four, and each group repeats one outline four times: first with a solid green fill,
 * then with three radial gradients that fade to transparent and tint that base. A private preview
 * composable shows the icon inside a padded Box for design tooling.
 */
package com.quanerex.android.andes.components.commons.assets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * Holds the built vector after the first read of Usdp, and null means nothing has been built yet.
 * It is file-private, so only the getter below reads or writes it, and nothing in this file resets
 * it to null.
 */
private var usdpVector: ImageVector? = null

/**
 * The getter never uses its AndesAssetIds receiver, so every access returns the one shared cached
 * vector once it has been built.
 */
public val AndesAssetIds.Usdp: ImageVector
    get() {
        // The mutable top-level property is copied into a local so the null check can smart-cast
        // it. Kotlin will not smart-cast the var itself, because its value could change between
        // the check and the return.
        val current = usdpVector
        if (current != null) {
            return current
        }
        // Each default size in dp equals the viewport size in units, so one path unit maps to one
        // dp at the default size. Drawn at 88 by 90 dp instead, every coordinate below scales by
        // two.
        val vector = ImageVector.Builder(
            name = "Usdp",
            defaultWidth = 44.dp,
            defaultHeight = 45.dp,
            viewportWidth = 44f,
            viewportHeight = 45f,
        ).apply {
            // The first group draws a small closed shape spanning x 15.484 to 19.949 and y 15.48
            // to 20.833, with straight right, top and bottom edges and a left side rounded by two
            // cubic curves. It lies in an area that the even-odd circle path further down leaves
            // unpainted, so it stays visible even though the circle is drawn after it.
            path(
                fill = SolidColor(Color(0xFF00A64F)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(18.643f, 20.833f)
                horizontalLineTo(19.949f)
                verticalLineTo(15.48f)
                horizontalLineTo(18.731f)
                // The two curves meet at (15.484, 18.145), the leftmost point of the shape, and
                // the second curve returns to the start point, so close() adds no extra edge.
                curveTo(16.833f, 15.48f, 15.484f, 16.215f, 15.484f, 18.145f)
                curveTo(15.484f, 20.098f, 16.899f, 20.833f, 18.643f, 20.833f)
                close()
            }
            // The first gradient layer uses dark green that is opaque up to 0.09 of the radius and
            // fully clear at 1.00, because the end colour has the same RGB with alpha 00. It is
            // centred at (1.966, 31.295), near the lower left, with radius 43.288. The shape's
            // centre near (17.7, 18.1) is about 20.5 units away, roughly 0.47 of the radius, so
            // the tint is only partly opaque there.
            path(
                fill = Brush.radialGradient(
                    0.09f to Color(0xFF00522C),
                    1.00f to Color(0x0000522C),
                    center = Offset(1.966f, 31.295f),
                    radius = 43.288f,
                ),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // This outline must match the solid layer exactly; otherwise the gradient would
                // tint pixels outside the base shape.
                moveTo(18.643f, 20.833f)
                horizontalLineTo(19.949f)
                verticalLineTo(15.48f)
                horizontalLineTo(18.731f)
                curveTo(16.833f, 15.48f, 15.484f, 16.215f, 15.484f, 18.145f)
                curveTo(15.484f, 20.098f, 16.899f, 20.833f, 18.643f, 20.833f)
                close()
            }
            // The second gradient layer fades the same green as the solid fill, centred at
            // (40.079, 10.773) near the upper right with radius 42.911. It thickens the base
            // colour on the side opposite the dark layer.
            path(
                fill = Brush.radialGradient(
                    0.09f to Color(0xFF00A64F),
                    1.00f to Color(0x0000A64F),
                    center = Offset(40.079f, 10.773f),
                    radius = 42.911f,
                ),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(18.643f, 20.833f)
                horizontalLineTo(19.949f)
                verticalLineTo(15.48f)
                horizontalLineTo(18.731f)
                curveTo(16.833f, 15.48f, 15.484f, 16.215f, 15.484f, 18.145f)
                curveTo(15.484f, 20.098f, 16.899f, 20.833f, 18.643f, 20.833f)
                close()
            }
            // The last layer in this group uses a lighter green whose opaque stop sits at 0.098
            // and whose radius is a shorter 28.56. The shape's corner at (19.949, 15.48) is about
            // 23 units from the centre (41.936, 8.539), near 0.81 of the radius, so only a faint
            // tint reaches it.
            path(
                fill = Brush.radialGradient(
                    0.098f to Color(0xFF8AD137),
                    1.00f to Color(0x008AD137),
                    center = Offset(41.936f, 8.539f),
                    radius = 28.56f,
                ),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(18.643f, 20.833f)
                horizontalLineTo(19.949f)
                verticalLineTo(15.48f)
                horizontalLineTo(18.731f)
                curveTo(16.833f, 15.48f, 15.484f, 16.215f, 15.484f, 18.145f)
                curveTo(15.484f, 20.098f, 16.899f, 20.833f, 18.643f, 20.833f)
                close()
            }
            // The second group starts with the solid base over a path made of two subpaths: the
            // circle and a glyph outline inside it. EvenOdd fills a point only when a ray from it
            // crosses the outline an odd number of times. Both subpaths start out clockwise on
            // screen, so NonZero could paint over the cut-out.
            path(
                fill = SolidColor(Color(0xFF00A64F)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // The outer circle is centred at (22, 22.5) with radius 21.5, since 43.5 minus 22
                // is 21.5. It is made of four cubic quarter arcs. Each control point sits 11.874
                // from its endpoint (22 minus 10.126), which is 21.5 times about 0.552, the usual
                // factor for a one-cubic quarter circle.
                moveTo(43.5f, 22.5f)
                curveTo(43.5f, 34.374f, 33.874f, 44.0f, 22.0f, 44.0f)
                curveTo(10.126f, 44.0f, 0.5f, 34.374f, 0.5f, 22.5f)
                curveTo(0.5f, 10.626f, 10.126f, 1.0f, 22.0f, 1.0f)
                curveTo(33.874f, 1.0f, 43.5f, 10.626f, 43.5f, 22.5f)
                close()
                // The glyph contour is one closed outline reaching from x 11.349 to 32.651 and
                // from y 7.033 to 37.901, inside the circle. For example, a ray from (17, 18)
                // going right crosses this contour at x 24.051 and the circle at x 43.5. Two
                // crossings is even, so that point is not painted here, and the first group's
                // shape shows through.
                moveTo(24.051f, 20.833f)
                horizontalLineTo(25.883f)
                curveTo(29.909f, 20.833f, 32.651f, 23.103f, 32.651f, 26.712f)
                curveTo(32.651f, 30.848f, 29.536f, 32.734f, 25.785f, 32.734f)
                horizontalLineTo(24.051f)
                verticalLineTo(37.901f)
                horizontalLineTo(19.949f)
                verticalLineTo(32.756f)
                horizontalLineTo(11.985f)
                verticalLineTo(29.466f)
                horizontalLineTo(19.949f)
                verticalLineTo(24.101f)
                lineTo(24.051f, 24.112f)
                verticalLineTo(29.466f)
                horizontalLineTo(25.269f)
                curveTo(27.167f, 29.466f, 28.516f, 28.731f, 28.516f, 26.789f)
                curveTo(28.516f, 24.837f, 27.101f, 24.101f, 25.357f, 24.101f)
                horizontalLineTo(24.051f)
                verticalLineTo(20.844f)
                horizontalLineTo(19.949f)
                verticalLineTo(24.101f)
                horizontalLineTo(18.117f)
                curveTo(14.091f, 24.101f, 11.349f, 21.831f, 11.349f, 18.222f)
                curveTo(11.349f, 14.087f, 14.475f, 12.2f, 18.216f, 12.2f)
                horizontalLineTo(19.949f)
                verticalLineTo(7.033f)
                horizontalLineTo(24.051f)
                verticalLineTo(12.178f)
                horizontalLineTo(32.015f)
                verticalLineTo(15.469f)
                horizontalLineTo(24.051f)
                verticalLineTo(20.833f)
                close()
            }
            // This is the dark lower-left gradient from the first group, applied to the circle
            // with its cut-out. It keeps EvenOdd so the gradient leaves the same hole as the solid
            // layer.
            path(
                fill = Brush.radialGradient(
                    0.09f to Color(0xFF00522C),
                    1.00f to Color(0x0000522C),
                    center = Offset(1.966f, 31.295f),
                    radius = 43.288f,
                ),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                moveTo(43.5f, 22.5f)
                curveTo(43.5f, 34.374f, 33.874f, 44.0f, 22.0f, 44.0f)
                curveTo(10.126f, 44.0f, 0.5f, 34.374f, 0.5f, 22.5f)
                curveTo(0.5f, 10.626f, 10.126f, 1.0f, 22.0f, 1.0f)
                curveTo(33.874f, 1.0f, 43.5f, 10.626f, 43.5f, 22.5f)
                close()
                moveTo(24.051f, 20.833f)
                horizontalLineTo(25.883f)
                curveTo(29.909f, 20.833f, 32.651f, 23.103f, 32.651f, 26.712f)
                curveTo(32.651f, 30.848f, 29.536f, 32.734f, 25.785f, 32.734f)
                horizontalLineTo(24.051f)
                verticalLineTo(37.901f)
                horizontalLineTo(19.949f)
                verticalLineTo(32.756f)
                horizontalLineTo(11.985f)
                verticalLineTo(29.466f)
                horizontalLineTo(19.949f)
                verticalLineTo(24.101f)
                lineTo(24.051f, 24.112f)
                verticalLineTo(29.466f)
                horizontalLineTo(25.269f)
                curveTo(27.167f, 29.466f, 28.516f, 28.731f, 28.516f, 26.789f)
                curveTo(28.516f, 24.837f, 27.101f, 24.101f, 25.357f, 24.101f)
                horizontalLineTo(24.051f)
                verticalLineTo(20.844f)
                horizontalLineTo(19.949f)
                verticalLineTo(24.101f)
                horizontalLineTo(18.117f)
                curveTo(14.091f, 24.101f, 11.349f, 21.831f, 11.349f, 18.222f)
                curveTo(11.349f, 14.087f, 14.475f, 12.2f, 18.216f, 12.2f)
                horizontalLineTo(19.949f)
                verticalLineTo(7.033f)
                horizontalLineTo(24.051f)
                verticalLineTo(12.178f)
                horizontalLineTo(32.015f)
                verticalLineTo(15.469f)
                horizontalLineTo(24.051f)
                verticalLineTo(20.833f)
                close()
            }
            // This is the same-green upper-right gradient again, here over the circle and glyph.
            // Its fill type must stay EvenOdd to match the base layer's hole.
            path(
                fill = Brush.radialGradient(
                    0.09f to Color(0xFF00A64F),
                    1.00f to Color(0x0000A64F),
                    center = Offset(40.079f, 10.773f),
                    radius = 42.911f,
                ),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                moveTo(43.5f, 22.5f)
                curveTo(43.5f, 34.374f, 33.874f, 44.0f, 22.0f, 44.0f)
                curveTo(10.126f, 44.0f, 0.5f, 34.374f, 0.5f, 22.5f)
                curveTo(0.5f, 10.626f, 10.126f, 1.0f, 22.0f, 1.0f)
                curveTo(33.874f, 1.0f, 43.5f, 10.626f, 43.5f, 22.5f)
                close()
                moveTo(24.051f, 20.833f)
                horizontalLineTo(25.883f)
                curveTo(29.909f, 20.833f, 32.651f, 23.103f, 32.651f, 26.712f)
                curveTo(32.651f, 30.848f, 29.536f, 32.734f, 25.785f, 32.734f)
                horizontalLineTo(24.051f)
                verticalLineTo(37.901f)
                horizontalLineTo(19.949f)
                verticalLineTo(32.756f)
                horizontalLineTo(11.985f)
                verticalLineTo(29.466f)
                horizontalLineTo(19.949f)
                verticalLineTo(24.101f)
                lineTo(24.051f, 24.112f)
                verticalLineTo(29.466f)
                horizontalLineTo(25.269f)
                curveTo(27.167f, 29.466f, 28.516f, 28.731f, 28.516f, 26.789f)
                curveTo(28.516f, 24.837f, 27.101f, 24.101f, 25.357f, 24.101f)
                horizontalLineTo(24.051f)
                verticalLineTo(20.844f)
                horizontalLineTo(19.949f)
                verticalLineTo(24.101f)
                horizontalLineTo(18.117f)
                curveTo(14.091f, 24.101f, 11.349f, 21.831f, 11.349f, 18.222f)
                curveTo(11.349f, 14.087f, 14.475f, 12.2f, 18.216f, 12.2f)
                horizontalLineTo(19.949f)
                verticalLineTo(7.033f)
                horizontalLineTo(24.051f)
                verticalLineTo(12.178f)
                horizontalLineTo(32.015f)
                verticalLineTo(15.469f)
                horizontalLineTo(24.051f)
                verticalLineTo(20.833f)
                close()
            }
            // This is the lighter short-radius gradient, and it is the topmost layer, since later
            // paths paint over earlier ones.
            path(
                fill = Brush.radialGradient(
                    0.098f to Color(0xFF8AD137),
                    1.00f to Color(0x008AD137),
                    center = Offset(41.936f, 8.539f),
                    radius = 28.56f,
                ),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                moveTo(43.5f, 22.5f)
                curveTo(43.5f, 34.374f, 33.874f, 44.0f, 22.0f, 44.0f)
                curveTo(10.126f, 44.0f, 0.5f, 34.374f, 0.5f, 22.5f)
                curveTo(0.5f, 10.626f, 10.126f, 1.0f, 22.0f, 1.0f)
                curveTo(33.874f, 1.0f, 43.5f, 10.626f, 43.5f, 22.5f)
                close()
                moveTo(24.051f, 20.833f)
                horizontalLineTo(25.883f)
                curveTo(29.909f, 20.833f, 32.651f, 23.103f, 32.651f, 26.712f)
                curveTo(32.651f, 30.848f, 29.536f, 32.734f, 25.785f, 32.734f)
                horizontalLineTo(24.051f)
                verticalLineTo(37.901f)
                horizontalLineTo(19.949f)
                verticalLineTo(32.756f)
                horizontalLineTo(11.985f)
                verticalLineTo(29.466f)
                horizontalLineTo(19.949f)
                verticalLineTo(24.101f)
                lineTo(24.051f, 24.112f)
                verticalLineTo(29.466f)
                horizontalLineTo(25.269f)
                curveTo(27.167f, 29.466f, 28.516f, 28.731f, 28.516f, 26.789f)
                curveTo(28.516f, 24.837f, 27.101f, 24.101f, 25.357f, 24.101f)
                horizontalLineTo(24.051f)
                verticalLineTo(20.844f)
                horizontalLineTo(19.949f)
                verticalLineTo(24.101f)
                horizontalLineTo(18.117f)
                curveTo(14.091f, 24.101f, 11.349f, 21.831f, 11.349f, 18.222f)
                curveTo(11.349f, 14.087f, 14.475f, 12.2f, 18.216f, 12.2f)
                horizontalLineTo(19.949f)
                verticalLineTo(7.033f)
                horizontalLineTo(24.051f)
                verticalLineTo(12.178f)
                horizontalLineTo(32.015f)
                verticalLineTo(15.469f)
                horizontalLineTo(24.051f)
                verticalLineTo(20.833f)
                close()
            }
        }.build()

        // The vector is stored before it is returned, so later reads take the early return and the
        // builder does not run again.
        usdpVector = vector
        return vector
    }

/**
 * This is a tooling preview. It is private, so no other file can call it.
 */
@Preview
@Composable
private fun Preview() {
    // The Box adds 12 dp of padding on every side, so at the icon's default 44 by 45 dp size the
    // preview lays out 68 by 69 dp.
    Box(
        modifier = Modifier.padding(12.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Reading AndesAssetIds.Usdp here goes through the caching getter, so the first render
        // builds the vector and stores it for later reads.
        Image(
            imageVector = AndesAssetIds.Usdp,
            contentDescription = "",
        )
    }
}
