/*
 * Builds a 24 by 24 outlined vector icon from two filled paths and caches it in a file-private
 * variable, so only the first buildHistory call constructs it. On a cache miss the builder runs,
 * and also stores the result before it is returned. Later calls return that stored instance. The
 * first path is an L-shaped hand made of a vertical bar and a diagonal. The second is a ring whose
 * hole comes from even-odd filling.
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
 * Null until the first build; after that every call returns this instance.
 */
private var historyIcon: ImageVector? = null

/**
 * The receiver is never used inside the body; it only scopes the call site.
 */
fun AndesIcons.AlternateIconsSet.buildHistory(): ImageVector {
    val cache = historyIcon
    if (cache != null) {
        return cache
    }
    return ImageVector.Builder(
        name = "History",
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
            // The hand starts at its pivot (12.401, 12.215). A diagonal runs to about (15.7,
            // 14.2), is capped with curves, and returns along a parallel edge to (11.26, 13.276).
            // The vertical bar, 1.5 wide from x 10.901 to 12.401, then climbs to y 7.985 and is
            // rounded off at the top.
            moveTo(12.401f, 12.215f)
            lineTo(15.698f, 14.225f)
            curveTo(16.051f, 14.44f, 16.163f, 14.902f, 15.948f, 15.255f)
            curveTo(15.806f, 15.486f, 15.559f, 15.614f, 15.306f, 15.614f)
            curveTo(15.173f, 15.614f, 15.038f, 15.579f, 14.916f, 15.505f)
            lineTo(11.26f, 13.276f)
            curveTo(11.037f, 13.14f, 10.901f, 12.898f, 10.901f, 12.636f)
            verticalLineTo(7.985f)
            curveTo(10.901f, 7.571f, 11.237f, 7.235f, 11.651f, 7.235f)
            curveTo(12.065f, 7.235f, 12.401f, 7.571f, 12.401f, 7.985f)
            verticalLineTo(12.215f)
            close()
        }
        // Even-odd filling leaves the inner subpath hollow, whatever direction each subpath is
        // traced in.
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
            // The outer boundary runs from y about 2 to 21.748, a radius of roughly 9.75 around
            // (11.93, 12).
            moveTo(15.664f, 2.994f)
            curveTo(18.069f, 3.991f, 19.942f, 5.865f, 20.939f, 8.27f)
            curveTo(22.995f, 13.235f, 20.629f, 18.948f, 15.664f, 21.007f)
            curveTo(14.448f, 21.51f, 13.187f, 21.748f, 11.947f, 21.748f)
            curveTo(8.119f, 21.748f, 4.481f, 19.48f, 2.927f, 15.73f)
            curveTo(0.871f, 10.765f, 3.239f, 5.051f, 8.204f, 2.994f)
            curveTo(10.609f, 1.998f, 13.258f, 1.998f, 15.664f, 2.994f)
            close()
            // The inner boundary spans y 3.748 to about 20.25, a radius of roughly 8.25, so the
            // ring is about 1.5 units thick.
            moveTo(4.313f, 15.156f)
            curveTo(6.054f, 19.358f, 10.892f, 21.364f, 15.089f, 19.62f)
            curveTo(19.291f, 17.88f, 21.293f, 13.045f, 19.552f, 8.844f)
            curveTo(18.709f, 6.809f, 17.124f, 5.223f, 15.089f, 4.38f)
            curveTo(14.072f, 3.959f, 13.002f, 3.748f, 11.933f, 3.748f)
            curveTo(10.864f, 3.748f, 9.795f, 3.958f, 8.777f, 4.38f)
            curveTo(4.576f, 6.12f, 2.573f, 10.955f, 4.313f, 15.156f)
            close()
        }
    }.build().also { historyIcon = it }
}

@Preview
@Composable
private fun Preview() {
    // The 12 dp padding around the 24 dp image gives the preview a 48 dp square.
    Box(modifier = Modifier.padding(12.dp), contentAlignment = Alignment.Center) {
        Image(
            imageVector = AndesIcons.AlternateIconsSet.buildHistory(),
            contentDescription = ""
        )
    }
}
