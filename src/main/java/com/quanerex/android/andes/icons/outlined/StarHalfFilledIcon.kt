/*
 * Defines StarHalfFilled on AndesIcons.AlternateIconsSet as a lazily built 24 by 24 ImageVector
 * with one black EvenOdd path, cached in a file-private variable after the first read. The path
 * has an outer outline and an inner subpath that covers only the right half. The even-odd rule
 * therefore leaves that half hollow while the left half stays solid. The Preview reads the
 * property through the same cached getter.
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
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.icons.AndesIcons

/**
 * Null until the getter first builds the icon; after that it holds the instance returned by every
 * later read.
 */
private var starHalfFilledVector: ImageVector? = null

public val AndesIcons.AlternateIconsSet.StarHalfFilled: ImageVector
    get() {
        // Copying the field to a local val lets the non-null check smart-cast, which a mutable
        // top-level property does not allow.
        val cached = starHalfFilledVector
        if (cached != null) return cached

        val v = ImageVector.Builder(
            name = "StarHalfFilled",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Both subpaths sit in one path so that EvenOdd can compare them. Points covered by
            // the outer outline only are filled, and points covered by both are left empty.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(9.985f, 3.241f)
                    curveTo(10.366f, 2.471f, 11.139f, 1.992f, 12.0f, 1.992f)
                    curveTo(12.0f, 1.992f, 12.0f, 1.992f, 12.0f, 1.992f)
                    curveTo(12.86f, 1.992f, 13.633f, 2.472f, 14.017f, 3.243f)
                    lineTo(15.975f, 7.15f)
                    lineTo(20.318f, 7.771f)
                    curveTo(21.165f, 7.891f, 21.882f, 8.495f, 22.146f, 9.31f)
                    curveTo(22.407f, 10.127f, 22.177f, 11.037f, 21.558f, 11.628f)
                    lineTo(18.439f, 14.616f)
                    lineTo(19.18f, 18.862f)
                    curveTo(19.33f, 19.709f, 18.992f, 20.555f, 18.295f, 21.068f)
                    curveTo(17.608f, 21.572f, 16.675f, 21.641f, 15.922f, 21.249f)
                    lineTo(12.0f, 19.222f)
                    lineTo(8.076f, 21.25f)
                    curveTo(7.746f, 21.422f, 7.389f, 21.507f, 7.034f, 21.507f)
                    curveTo(6.566f, 21.507f, 6.102f, 21.359f, 5.706f, 21.069f)
                    curveTo(5.018f, 20.564f, 4.671f, 19.697f, 4.82f, 18.859f)
                    lineTo(5.56f, 14.617f)
                    lineTo(2.441f, 11.628f)
                    curveTo(1.822f, 11.037f, 1.591f, 10.127f, 1.854f, 9.311f)
                    curveTo(2.117f, 8.495f, 2.835f, 7.89f, 3.684f, 7.771f)
                    lineTo(8.025f, 7.15f)
                    lineTo(9.985f, 3.241f)
                    close()
                    // Inner subpath: every x coordinate from here to its close is 12.0 or larger,
                    // reaching at most 20.805. The hole it cuts is therefore limited to the right
                    // half of the outline.
                    moveTo(12.0f, 17.629f)
                    curveTo(12.118f, 17.629f, 12.237f, 17.657f, 12.345f, 17.712f)
                    lineTo(16.614f, 19.918f)
                    curveTo(16.867f, 20.049f, 17.179f, 20.027f, 17.408f, 19.859f)
                    curveTo(17.641f, 19.688f, 17.754f, 19.406f, 17.703f, 19.123f)
                    lineTo(16.892f, 14.48f)
                    curveTo(16.849f, 14.234f, 16.932f, 13.982f, 17.113f, 13.809f)
                    lineTo(20.521f, 10.544f)
                    curveTo(20.728f, 10.346f, 20.805f, 10.042f, 20.716f, 9.769f)
                    curveTo(20.627f, 9.493f, 20.393f, 9.297f, 20.105f, 9.256f)
                    lineTo(15.373f, 8.58f)
                    curveTo(15.13f, 8.545f, 14.919f, 8.393f, 14.809f, 8.173f)
                    lineTo(12.674f, 3.912f)
                    curveTo(12.545f, 3.652f, 12.287f, 3.492f, 12.0f, 3.492f)
                    curveTo(12.0f, 3.492f, 12.0f, 3.492f, 12.0f, 3.492f)
                    // Closes the inner region with a vertical edge at x 12.0, from y 3.492 to
                    // 17.629. This edge separates the hollow right half from the solid left half.
                    lineTo(12.0f, 17.629f)
                    close()
                }.nodes,
                pathFillType = PathFillType.EvenOdd,
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f
            )
        }.build()
        // Caches the built vector so the early return above serves every later read.
        starHalfFilledVector = v
        return v
    }

@Preview
@Composable
@Suppress("UnusedPrivateMember")
private fun Preview() {
    // Adds 12 dp of padding around the 24 dp icon. Because the preview reads the property through
    // the getter, its first render also fills the cache.
    Box(modifier = Modifier.padding(12.dp)) {
        Image(
            imageVector = AndesIcons.AlternateIconsSet.StarHalfFilled,
            contentDescription = ""
        )
    }
}
