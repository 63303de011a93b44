/*
 * Defines file as an extension property on AndesIcons.AlternateIconsSet, built once into a
 * top-level ImageVector cache and reused on every later read, alongside a padded preview
 * composable. One NonZero fill holds three closed subpaths. The first is an outer rounded outline
 * spanning x 3.25 to 20.75 and y 2.25 to 21.75, with a beveled top-right corner. The second is a
 * small corner flap, and the third is an inner outline inset by 1.5 units. What gets painted is
 * the band left between these contours.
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
import com.quanerex.android.andes.icons.AndesIcons

// Cached vector, built on first access.
private var _file: ImageVector? = null

val AndesIcons.AlternateIconsSet.file: ImageVector
    get() {
        // Returns the cached vector, so only the first read runs the builder.
        if (_file != null) {
            return _file!!
        }
        _file = ImageVector.Builder(
            name = "File",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // The outer contour starts at the bevel, runs leftward across the top and down the
                // left side, then along the bottom and back up the right side.
                moveTo(19.651f, 5.72f)
                lineTo(17.28f, 3.348f)
                curveTo(16.571f, 2.64f, 15.629f, 2.25f, 14.628f, 2.25f)
                horizontalLineTo(7.0f)
                curveTo(4.932f, 2.25f, 3.25f, 3.932f, 3.25f, 6.0f)
                verticalLineTo(18.0f)
                curveTo(3.25f, 20.067f, 4.932f, 21.75f, 7.0f, 21.75f)
                horizontalLineTo(17.0f)
                curveTo(19.067f, 21.75f, 20.75f, 20.067f, 20.75f, 18.0f)
                verticalLineTo(8.372f)
                curveTo(20.75f, 7.37f, 20.359f, 6.429f, 19.651f, 5.72f)
                close()
                // The corner flap is traced opposite to the outer contour, so its winding cancels
                // under NonZero and the flap interior stays unfilled inside the band.
                moveTo(18.591f, 6.781f)
                curveTo(18.860f, 7.05f, 19.045f, 7.388f, 19.151f, 7.75f)
                horizontalLineTo(16.5f)
                curveTo(15.811f, 7.75f, 15.250f, 7.189f, 15.250f, 6.500f)
                verticalLineTo(3.848f)
                curveTo(15.611f, 3.952f, 15.946f, 4.136f, 16.220f, 4.409f)
                lineTo(18.591f, 6.781f)
                close()
                // The inner contour runs bottom leftward, up the left side, then right along the
                // top, opposite to the outer contour, so NonZero leaves it as a hole. Its top edge
                // stops at x 13.75 and steps around the flap through (16.5, 9.25), keeping the
                // flap outside the hole.
                moveTo(17.000f, 20.250f)
                horizontalLineTo(7.000f)
                curveTo(5.759f, 20.250f, 4.750f, 19.240f, 4.750f, 18.000f)
                verticalLineTo(6.000f)
                curveTo(4.750f, 4.759f, 5.759f, 3.750f, 7.000f, 3.750f)
                horizontalLineTo(13.750f)
                verticalLineTo(6.500f)
                curveTo(13.750f, 8.017f, 14.983f, 9.250f, 16.500f, 9.250f)
                horizontalLineTo(19.250f)
                verticalLineTo(18.000f)
                curveTo(19.250f, 19.240f, 18.240f, 20.250f, 17.000f, 20.250f)
                close()
            }
        }.build()
        return _file!!
    }

@Preview
@Composable
private fun FilePreview() {
    // Shows the icon at its 24 dp default size inside 12 dp of padding.
    Box(modifier = Modifier.padding(12.dp)) {
        Image(
            imageVector = AndesIcons.AlternateIconsSet.file,
            contentDescription = ""
        )
    }
}
