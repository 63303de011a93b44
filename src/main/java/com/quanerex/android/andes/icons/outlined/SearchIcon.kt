/*
 * Builds a 24 dp outlined search glyph (a ring with a handle toward the bottom-right) as a Compose
 * vector, once, and hands the same instance to every later caller. The top-level cache holds the
 * built vector, and the preview renders it through the getter.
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

// Built on first access and reused afterwards.
private var cachedVector: ImageVector? = null

/**
 * Each read checks the cache first; only the first read runs the builder. Every later read returns
 * that same ImageVector.
 */
val AndesIcons.AlternateIconsSet.searchVector: ImageVector
    get() {
        val current = cachedVector
        if (current != null) return current

        // The 24 by 24 viewport matches the 24 dp default size, so each path coordinate is one dp
        // at default size.
        val image = ImageVector.Builder(
            name = "Search",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // The path is filled only; because stroke is null, the stroke width, cap, join and
            // miter settings have no visible effect.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // The outer contour starts at the handle tip and runs up the handle to the ring.
                // It then arcs around the centre (11.276, 11.026) at a radius of about 7 (18.303
                // minus 11.276) and returns down the handle to a rounded end at (19, 19.5).
                moveTo(x = 19.53f, y = 18.219f)
                lineTo(x = 16.745f, y = 15.434f)
                curveTo(17.753f, 14.189f, 18.303f, 12.651f, 18.303f, 11.026f)
                curveTo(18.303f, 9.150f, 17.572f, 7.385f, 16.244f, 6.058f)
                curveTo(14.917f, 4.731f, 13.152f, 4.0f, 11.276f, 4.0f)
                curveTo(9.400f, 4.0f, 7.635f, 4.731f, 6.308f, 6.058f)
                curveTo(4.981f, 7.385f, 4.25f, 9.149f, 4.25f, 11.026f)
                curveTo(4.25f, 12.903f, 4.981f, 14.667f, 6.308f, 15.993f)
                curveTo(7.635f, 17.32f, 9.399f, 18.052f, 11.276f, 18.052f)
                curveTo(12.900f, 18.052f, 14.439f, 17.503f, 15.685f, 16.494f)
                lineTo(18.470f, 19.279f)
                curveTo(18.616f, 19.426f, 18.808f, 19.5f, 19.0f, 19.5f)
                curveTo(19.192f, 19.5f, 19.384f, 19.427f, 19.53f, 19.279f)
                curveTo(19.823f, 18.986f, 19.823f, 18.513f, 19.53f, 18.219f)
                close()
                // The inner circle has a radius of about 5.53 (16.803 minus 11.276). It is traced
                // in the opposite direction to the outer contour, so under NonZero the windings
                // cancel and the centre stays unfilled, leaving a ring.
                moveTo(7.369f, 14.934f)
                curveTo(6.325f, 13.889f, 5.75f, 12.502f, 5.75f, 11.026f)
                curveTo(5.75f, 9.55f, 6.325f, 8.163f, 7.369f, 7.119f)
                curveTo(8.413f, 6.075f, 9.8f, 5.5f, 11.276f, 5.5f)
                curveTo(12.752f, 5.5f, 14.140f, 6.075f, 15.184f, 7.119f)
                curveTo(16.228f, 8.163f, 16.803f, 9.55f, 16.803f, 11.026f)
                curveTo(16.803f, 12.495f, 16.231f, 13.877f, 15.196f, 14.918f)
                curveTo(15.191f, 14.922f, 15.185f, 14.925f, 15.180f, 14.929f)
                curveTo(15.175f, 14.932f, 15.174f, 14.939f, 15.170f, 14.944f)
                curveTo(14.128f, 15.981f, 12.746f, 16.552f, 11.277f, 16.552f)
                curveTo(9.800f, 16.552f, 8.413f, 15.977f, 7.369f, 14.934f)
                close()
            }
        }.build()

        // Storing the vector here makes later reads take the early return.
        cachedVector = image
        return image
    }

@Preview
@Composable
private fun Preview() {
    // The 12 dp padding keeps the icon clear of the preview's edges.
    Box(modifier = Modifier.padding(12.dp)) {
        Image(
            imageVector = AndesIcons.AlternateIconsSet.searchVector,
            contentDescription = "",
        )
    }
}
