/*
 * Builds a 24 by 24 vector icon of three filled dots stacked in a vertical column and caches it in
 * the enclosing object. The extension function on AndesIcons.AlternateIconsSet returns the cached
 * ImageVector when one exists. Otherwise it records three circular paths in ImageVector.Builder,
 * builds them and stores the result for every later call. The preview draws the icon through that
 * same function.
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
internal object OverflowMenuVerticalIcon {
    /**
     * Null until the first build. After that it is the one shared instance that every call
     * returns.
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
        val currentValue = cachedVector

        // On a cache hit the paths are not rebuilt, so repeated calls return the same instance.
        if (currentValue != null) return currentValue

        // The viewport matches the 24dp default size, so path coordinates read directly as dp at
        // default size.
        val instance = ImageVector.Builder(
            name = "OverflowMenuVertical",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        )

        with(instance) {
            // Top dot: four cubic curves start at (13.25, 6.251) and go around a circle of radius
            // 1.25 centred on (12, 6.251).
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(13.25f, 6.251f)
                curveTo(13.25f, 6.94f, 12.689f, 7.501f, 12f, 7.501f)
                curveTo(11.311f, 7.501f, 10.75f, 6.94f, 10.75f, 6.251f)
                curveTo(10.75f, 5.562f, 11.311f, 5.001f, 12f, 5.001f)
                curveTo(12.689f, 5.001f, 13.25f, 5.562f, 13.25f, 6.251f)
                close()
            }
            // Middle dot, centred on (12, 12.253). It starts at the circle's top point rather than
            // its right one, but the shape is the same circle.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(12f, 11.003f)
                curveTo(11.311f, 11.003f, 10.75f, 11.564f, 10.75f, 12.253f)
                curveTo(10.75f, 12.942f, 11.311f, 13.504f, 12f, 13.504f)
                curveTo(12.689f, 13.504f, 13.25f, 12.942f, 13.25f, 12.253f)
                curveTo(13.25f, 11.564f, 12.689f, 11.003f, 12f, 11.003f)
                close()
            }
            // Bottom dot, centred on (12, 18.256). The centres are about 6 units apart (6.251,
            // 12.253, 18.256), so the column spans y 5.001 to 19.506.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(12f, 17.005f)
                curveTo(11.311f, 17.005f, 10.75f, 17.567f, 10.75f, 18.256f)
                curveTo(10.75f, 18.945f, 11.311f, 19.506f, 12f, 19.506f)
                curveTo(12.689f, 19.506f, 13.25f, 18.945f, 13.25f, 18.256f)
                curveTo(13.25f, 17.567f, 12.689f, 17.005f, 12f, 17.005f)
                close()
            }
        }
        // Finishes the builder and saves the result in cachedVector before returning it.
        return instance.build().also { cachedVector = it }
    }
}
