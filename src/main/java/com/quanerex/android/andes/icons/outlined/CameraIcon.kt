/*
 * Builds a camera outline icon as a Compose ImageVector once and caches it in a file-level
 * variable, so getCameraImage() returns one shared instance on every later call. Three filled
 * paths are drawn in order on a 24 by 24 viewport: a lens ring, a small solid dot and a body
 * outline with a raised top. The two ring-shaped paths use EvenOdd fill, so each one's inner
 * contour becomes a hole whatever its direction. The dot is a single contour and uses NonZero. A
 * preview composable renders the cached icon for the IDE.
 */
package com.quanerex.android.andes.icons.outlined

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
 * Null until getCameraImage() first runs, then holds the built vector for every later call; it is
 * never cleared.
 */
private var _camera: ImageVector? = null

/**
 * Shows the icon centred in a box padded by 12 dp, through the same cached getter the app uses.
 */
@Preview
@Composable
private fun Preview() {
    Box(
        modifier = Modifier.padding(12.dp),
        contentAlignment = Alignment.Center,
        content = {
            Image(
                imageVector = AndesIcons.AlternateIconsSet.getCameraImage(),
                contentDescription = "",
            )
        },
    )
}

public fun AndesIcons.AlternateIconsSet.getCameraImage(): ImageVector {
    // Once the vector exists this branch returns it directly, so the path data below runs at most
    // once per successful build.
    if (_camera != null) {
        return _camera!!
    }
    // Viewport units match the 24 dp default size one to one, so path coordinates read directly as
    // dp.
    _camera = ImageVector.Builder(
        name = "Camera",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        // The outer circle has radius 4.75 around (12, 12), spanning 7.25 to 16.75. The inner
        // circle has radius 3.25, spanning 8.75 to 15.25. EvenOdd leaves a ring 1.5 units wide
        // between them.
        path(
            fill = SolidColor(androidx.compose.ui.graphics.Color(0xFF000000)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // Each circle is four cubic curves, one per quarter turn, starting and ending at its
            // leftmost point on y 12.
            moveTo(12.0f, 7.25f)
            curveTo(9.381f, 7.25f, 7.25f, 9.381f, 7.25f, 12.0f)
            curveTo(7.25f, 14.619f, 9.381f, 16.75f, 12.0f, 16.75f)
            curveTo(14.619f, 16.75f, 16.75f, 14.619f, 16.75f, 12.0f)
            curveTo(16.75f, 9.381f, 14.619f, 7.25f, 12.0f, 7.25f)
            close()
            moveTo(12.0f, 15.25f)
            curveTo(10.208f, 15.25f, 8.75f, 13.792f, 8.75f, 12.0f)
            curveTo(8.75f, 10.208f, 10.208f, 8.75f, 12.0f, 8.75f)
            curveTo(13.792f, 8.75f, 15.25f, 10.208f, 15.25f, 12.0f)
            curveTo(15.25f, 13.792f, 13.792f, 15.25f, 12.0f, 15.25f)
            close()
        }
        // A lone contour under NonZero is simply filled solid, so its direction does not matter.
        path(
            fill = SolidColor(androidx.compose.ui.graphics.Color(0xFF000000)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            // The dot spans x 17.2 to 18.8 and y 8.2 to 9.8, about radius 0.8 around (18, 9). That
            // keeps it inside the body's hollow, which starts at y 6.75 and ends at x 20.25.
            moveTo(17.2f, 9.0f)
            curveTo(17.2f, 8.586f, 17.586f, 8.2f, 18.0f, 8.2f)
            curveTo(18.213f, 8.2f, 18.45f, 8.305f, 18.593f, 8.463f)
            curveTo(18.717f, 8.601f, 18.8f, 8.815f, 18.8f, 9.0f)
            curveTo(18.8f, 9.414f, 18.414f, 9.8f, 18.0f, 9.8f)
            curveTo(17.586f, 9.8f, 17.2f, 9.414f, 17.2f, 9.0f)
            close()
        }
        path(
            fill = SolidColor(androidx.compose.ui.graphics.Color(0xFF000000)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // The outer contour is a rounded rectangle from x 2.25 to 21.75 and y 5.25 to 19.75.
            // Between x 7.586 and 16.414 it rises through slanted edges to a raised top at y 3.25.
            moveTo(19.0f, 5.25f)
            horizontalLineTo(16.414f)
            curveTo(16.349f, 5.25f, 16.284f, 5.223f, 16.237f, 5.177f)
            lineTo(15.116f, 4.056f)
            curveTo(14.596f, 3.536f, 13.906f, 3.25f, 13.172f, 3.25f)
            horizontalLineTo(10.829f)
            curveTo(10.094f, 3.25f, 9.404f, 3.536f, 8.884f, 4.056f)
            lineTo(7.763f, 5.177f)
            curveTo(7.716f, 5.223f, 7.652f, 5.25f, 7.586f, 5.25f)
            horizontalLineTo(5.0f)
            curveTo(3.483f, 5.25f, 2.25f, 6.483f, 2.25f, 8.0f)
            verticalLineTo(17.0f)
            curveTo(2.25f, 18.517f, 3.483f, 19.75f, 5.0f, 19.75f)
            horizontalLineTo(19.0f)
            curveTo(20.517f, 19.75f, 21.75f, 18.517f, 21.75f, 17.0f)
            verticalLineTo(8.0f)
            curveTo(21.75f, 6.483f, 20.517f, 5.25f, 19.0f, 5.25f)
            close()
            // Every edge of this contour sits 1.5 units inside the outer one: 3.75, 20.25, 18.25,
            // and the raised top at 4.75. The lens ring, from y 7.25 to 16.75, fits wholly inside
            // this hollow.
            moveTo(20.25f, 17.0f)
            curveTo(20.25f, 17.689f, 19.689f, 18.25f, 19.0f, 18.25f)
            horizontalLineTo(5.0f)
            curveTo(4.311f, 18.25f, 3.75f, 17.689f, 3.75f, 17.0f)
            verticalLineTo(8.0f)
            curveTo(3.75f, 7.311f, 4.311f, 6.75f, 5.0f, 6.75f)
            horizontalLineTo(7.586f)
            curveTo(8.053f, 6.75f, 8.493f, 6.568f, 8.823f, 6.237f)
            lineTo(9.944f, 5.116f)
            curveTo(10.18f, 4.88f, 10.494f, 4.75f, 10.828f, 4.75f)
            horizontalLineTo(13.171f)
            curveTo(13.5f, 4.75f, 13.822f, 4.883f, 14.055f, 5.116f)
            lineTo(15.176f, 6.237f)
            curveTo(15.502f, 6.563f, 15.952f, 6.75f, 16.413f, 6.75f)
            horizontalLineTo(19.0f)
            curveTo(19.689f, 6.75f, 20.25f, 7.311f, 20.25f, 8.0f)
            verticalLineTo(17.0f)
            close()
        }
    }.build()

    // The assertion holds because the assignment above just stored a built vector.
    return _camera!!
}
