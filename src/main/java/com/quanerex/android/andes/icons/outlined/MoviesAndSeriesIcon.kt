/*
 * Builds a 24 by 24 outlined vector icon as a Compose ImageVector and caches it in the enclosing
 * object. The extension function on AndesIcons.AlternateIconsSet checks the private cache first.
 * Only on the first call does it record three black filled paths in ImageVector.Builder, build
 * them and store the result, and every later call returns that same instance. The preview draws
 * through the same function, so it fills the cache too.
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

/**
 *
 * <b>Width</b>: 24dp<br>
 * <b>Height</b>: 24dp<br>
 *
 */
internal object MoviesAndSeriesIcon {
    /**
     * Holds the vector after its first build. It is null until buildImageVector has run once and
     * is never reset.
     */
    private var cachedVector: ImageVector? = null

    /**
     * A Composable Preview
     */
    @Composable
    @Preview
    private fun Preview() {
        Box(modifier = Modifier.padding(12.dp)) {
            Image(
                imageVector = AndesIcons.AlternateIconsSet.buildImageVector(),
                contentDescription = "",
            )
        }
    }

    @JvmStatic
    fun AndesIcons.AlternateIconsSet.buildImageVector(): ImageVector {
        // Reads the cache once into a local, so the null check and the return see the same value.
        val currentValue = cachedVector

        if (currentValue != null) return currentValue

        // The viewport and the default size are both 24, so one path unit is 1dp at default size.
        // Drawn at 48dp, the point x = 12 lands at 24dp.
        val instance = ImageVector.Builder(
            name = "MoviesAndSeries",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        )

        // Inside with, each path call appends to this builder, and paths are drawn in the order
        // they are added.
        with(instance) {
            // With even-odd fill, the second contour, which lies inside the first, stays empty, so
            // only the band between them is painted.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                moveTo(14.289f, 10.11f)
                lineTo(11.102f, 8.225f)
                horizontalLineTo(11.101f)
                curveTo(10.679f, 7.976f, 10.154f, 7.972f, 9.729f, 8.215f)
                curveTo(9.305f, 8.458f, 9.042f, 8.913f, 9.042f, 9.401f)
                verticalLineTo(13.17f)
                curveTo(9.042f, 13.657f, 9.305f, 14.111f, 9.731f, 14.357f)
                curveTo(9.94f, 14.476f, 10.174f, 14.536f, 10.407f, 14.536f)
                curveTo(10.648f, 14.536f, 10.888f, 14.473f, 11.103f, 14.347f)
                lineTo(14.291f, 12.461f)
                curveTo(14.704f, 12.216f, 14.96f, 11.766f, 14.96f, 11.287f)
                curveTo(14.96f, 10.808f, 14.703f, 10.356f, 14.289f, 10.11f)
                close()
                // This inner triangle has corners at (10.542, 9.636), (13.331, 11.285) and
                // (10.542, 12.935). Its left edge is 1.5 units right of the outer edge at x =
                // 9.042.
                moveTo(10.542f, 12.935f)
                verticalLineTo(9.636f)
                lineTo(13.331f, 11.285f)
                lineTo(10.542f, 12.935f)
                close()
            }
            // Even-odd again: the outer rounded rectangle spans x 0.964 to 23.036 and y 4.25 to
            // 18.321.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                moveTo(20f, 4.25f)
                horizontalLineTo(4f)
                curveTo(2.326f, 4.25f, 0.964f, 5.611f, 0.964f, 7.285f)
                verticalLineTo(15.285f)
                curveTo(0.964f, 16.959f, 2.326f, 18.321f, 4f, 18.321f)
                horizontalLineTo(20f)
                curveTo(21.674f, 18.321f, 23.036f, 16.96f, 23.036f, 15.286f)
                verticalLineTo(7.286f)
                curveTo(23.036f, 5.612f, 21.674f, 4.25f, 20f, 4.25f)
                close()
                // The inner rounded rectangle is inset by 1.5 on every side (x 2.464 to 21.536, y
                // 5.75 to 16.821). It becomes the hole, which leaves a 1.5-unit frame.
                moveTo(21.536f, 15.286f)
                curveTo(21.536f, 16.133f, 20.847f, 16.821f, 20f, 16.821f)
                horizontalLineTo(4f)
                curveTo(3.153f, 16.821f, 2.464f, 16.132f, 2.464f, 15.285f)
                verticalLineTo(7.285f)
                curveTo(2.464f, 6.438f, 3.153f, 5.75f, 4f, 5.75f)
                horizontalLineTo(20f)
                curveTo(20.847f, 5.75f, 21.536f, 6.439f, 21.536f, 7.286f)
                verticalLineTo(15.286f)
                close()
            }
            // This is a single contour with no hole, so the fill type changes nothing. It is a bar
            // from x 8 to 16, 1.5 units tall, with ends rounded at radius 0.75.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(8f, 20.25f)
                horizontalLineTo(16f)
                curveTo(16.414f, 20.25f, 16.75f, 20.586f, 16.75f, 21f)
                curveTo(16.75f, 21.414f, 16.414f, 21.75f, 16f, 21.75f)
                horizontalLineTo(8f)
                curveTo(7.586f, 21.75f, 7.25f, 21.414f, 7.25f, 21f)
                curveTo(7.25f, 20.586f, 7.586f, 20.25f, 8f, 20.25f)
                close()
            }
        }
        // Finishes the builder and stores the result in cachedVector before returning it, so the
        // early return above applies from the next call on.
        return instance.build().also { cachedVector = it }
    }
}
