/*
 * Builds a two-layer vector icon on a 44 by 45 unit canvas: a filled disc underneath and, on top,
 * a second filled path whose outer ring and inner glyph are subpaths of one shape. The first call
 * to buildBtcVector builds the vector and stores it in the file-private btcVector, and every later
 * call returns that same instance. The preview composable calls the same builder, so it shares
 * that cache.
 */
package com.quanerex.android.andes.components.commons.assets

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
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

// Cached after the first build
private var btcVector: ImageVector? = null

@Preview
@Composable
private fun Preview() {
    Box(
        modifier = Modifier.padding(12.dp)
    ) {
        Image(imageVector = AndesAssetIds.buildBtcVector(), contentDescription = "")
    }
}

/**
 * Extension on AndesAssetIds so the builder is reached as AndesAssetIds.buildBtcVector(); the
 * receiver itself is never read. Default size equals the viewport, so one path unit draws as one
 * dp when no size is imposed.
 */
internal fun AndesAssetIds.buildBtcVector(): ImageVector {
    // The early return keeps every caller on the first built instance; nothing resets btcVector,
    // so edits to the paths below only show in a new process.
    btcVector?.let { return it }
    // Both colors are ARGB values with an FF alpha byte, so both layers are fully opaque, and
    // fillAlpha 1f keeps them that way.
    val btcFillColor = Color(0xFFFFFFFF)
    val btcFillColor2 = Color(0xFFF7931A)

    // The builder collects paths inside apply, build() turns them into the ImageVector, and also()
    // stores that result in btcVector before returning it.
    return ImageVector.Builder(
        name = "Btc",
        defaultWidth = 44.dp,
        defaultHeight = 45.dp,
        viewportWidth = 44f,
        viewportHeight = 45f
    ).apply {
        // Both paths sit in one untransformed group and are painted in order, so the second path
        // covers the disc wherever they overlap.
        group {
            path(
                fill = SolidColor(btcFillColor),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // Traces a circle of radius 22 centred at (22, 22.5) with four cubic quarter-arcs,
                // starting at the bottom (22, 44.5) and passing the right, top and left points.
                // Each control point sits 12.15 from its end point, and 12.15 / 22 ≈ 0.552, the
                // usual factor for approximating a circular arc with a cubic. The disc touches
                // both side edges and leaves 0.5 units above and below in the 45-unit-tall
                // viewport.
                moveTo(22f, 44.5f)
                curveTo(34.15f, 44.5f, 44f, 34.65f, 44f, 22.5f)
                curveTo(44f, 10.35f, 34.15f, 0.5f, 22f, 0.5f)
                curveTo(9.85f, 0.5f, 0f, 10.35f, 0f, 22.5f)
                curveTo(0f, 34.65f, 9.85f, 44.5f, 22f, 44.5f)
                close()
            }
            path(
                fill = SolidColor(btcFillColor2),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // The outer subpath is a slightly irregular circle about 22 units in radius,
                // spanning x ≈ 0.66 to 43.34. It is drawn in four cubic segments and closed back
                // at its start.
                moveTo(43.341f, 27.822f)
                curveTo(40.403f, 39.608f, 28.465f, 46.78f, 16.676f, 43.841f)
                curveTo(4.892f, 40.903f, -2.281f, 28.965f, 0.659f, 17.18f)
                curveTo(3.596f, 5.393f, 15.535f, -1.78f, 27.32f, 1.158f)
                curveTo(39.107f, 4.097f, 46.28f, 16.036f, 43.341f, 27.822f)
                close()
                // The glyph outline and the two loops after it are further subpaths of the same
                // path. With NonZero fill, a loop becomes a hole only where its winding cancels
                // the one around it, so reversing the point order of any subpath can change which
                // areas are filled.
                moveTo(31.697f, 19.366f)
                curveTo(32.135f, 16.438f, 29.906f, 14.865f, 26.858f, 13.815f)
                lineTo(27.847f, 9.85f)
                lineTo(25.433f, 9.248f)
                lineTo(24.47f, 13.109f)
                curveTo(23.836f, 12.951f, 23.184f, 12.802f, 22.536f, 12.654f)
                lineTo(23.506f, 8.768f)
                lineTo(21.093f, 8.166f)
                lineTo(20.104f, 12.13f)
                curveTo(19.578f, 12.01f, 19.063f, 11.892f, 18.562f, 11.768f)
                lineTo(18.565f, 11.755f)
                lineTo(15.236f, 10.924f)
                lineTo(14.593f, 13.502f)
                curveTo(14.593f, 13.502f, 16.385f, 13.913f, 16.347f, 13.938f)
                curveTo(17.324f, 14.182f, 17.501f, 14.829f, 17.472f, 15.342f)
                lineTo(16.345f, 19.86f)
                lineTo(14.763f, 26.205f)
                curveTo(14.643f, 26.502f, 14.34f, 26.948f, 13.656f, 26.778f)
                curveTo(13.68f, 26.814f, 11.901f, 26.341f, 11.901f, 26.341f)
                lineTo(10.703f, 29.104f)
                lineTo(13.845f, 29.887f)
                curveTo(14.429f, 30.033f, 15.002f, 30.186f, 15.566f, 30.331f)
                lineTo(14.567f, 34.342f)
                lineTo(16.978f, 34.943f)
                lineTo(17.967f, 30.975f)
                curveTo(18.626f, 31.154f, 19.265f, 31.319f, 19.891f, 31.474f)
                lineTo(18.905f, 35.424f)
                lineTo(21.319f, 36.025f)
                lineTo(22.318f, 32.022f)
                curveTo(26.435f, 32.801f, 29.53f, 32.487f, 30.833f, 28.764f)
                curveTo(31.883f, 25.766f, 30.781f, 24.037f, 28.615f, 22.91f)
                curveTo(30.192f, 22.546f, 31.38f, 21.509f, 31.697f, 19.366f)
                close()
                // This loop and the one at the next moveTo bound the two rounded counters inside
                // the glyph. Each starts with moveTo and ends with close, so neither is joined to
                // the outline drawn before it.
                moveTo(26.182f, 27.1f)
                curveTo(25.436f, 30.097f, 20.388f, 28.477f, 18.752f, 28.07f)
                lineTo(20.077f, 22.757f)
                curveTo(21.714f, 23.165f, 26.962f, 23.973f, 26.182f, 27.1f)
                close()
                moveTo(26.928f, 19.323f)
                curveTo(26.248f, 22.049f, 22.047f, 20.664f, 20.684f, 20.324f)
                lineTo(21.886f, 15.505f)
                curveTo(23.249f, 15.844f, 27.637f, 16.478f, 26.928f, 19.323f)
                close()
            }
        }
    }.build().also { btcVector = it }
}
