/*
 * Builds a 24 by 24 vector icon on the first read of an extension property on
 * AndesIcons.AlternateIconsSet, then keeps it in a file-private cache for later reads. On a cache
 * miss, the getter runs ImageVector.Builder with two filled paths and stores the result before
 * returning it. Both paths use the even-odd fill rule, so the inner contour that follows each
 * close() cuts a hole in the outer one. A preview composable at the end shows the icon in a padded
 * box for design-time tooling.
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
 * Cache for settingsIcon; null means it has not been built yet. Only the getter below assigns it,
 * and once set it stays set for the life of the process.
 */
private var settingsVector: ImageVector? = null

/**
 * The receiver is never read, so every caller gets the same ImageVector instance after the first
 * build.
 */
public val AndesIcons.AlternateIconsSet.settingsIcon: ImageVector
    get() {
        // Once the vector is built it is returned directly, so later recompositions don't rebuild
        // the paths.
        if (settingsVector != null) {
            return settingsVector!!
        }
        // The viewport and the default size are both 24, so one viewport unit is 1 dp at default
        // size; drawn at 48 dp, each unit becomes 2 dp. With autoMirror false, the drawing is not
        // flipped in right-to-left layouts.
        settingsVector = ImageVector.Builder(
            name = "Settings",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
            autoMirror = false
        ).apply {
            // This path has a solid black fill and no stroke, so the stroke width, cap, join and
            // miter values have no visible effect. EvenOdd is what turns the second subpath into a
            // hole.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // The outer contour is eight cubic curves around a center near (12, 11.625),
                // running from x 8.55 to 15.45.
                moveTo(8.55f, 11.625f)
                curveTo(8.55f, 10.703f, 8.909f, 9.837f, 9.561f, 9.186f)
                curveTo(10.905f, 7.841f, 13.094f, 7.84f, 14.439f, 9.186f)
                curveTo(15.091f, 9.837f, 15.45f, 10.703f, 15.45f, 11.625f)
                curveTo(15.45f, 12.547f, 15.09f, 13.412f, 14.439f, 14.064f)
                curveTo(13.788f, 14.716f, 12.921f, 15.075f, 12f, 15.075f)
                curveTo(11.079f, 15.075f, 10.212f, 14.715f, 9.561f, 14.064f)
                curveTo(8.909f, 13.413f, 8.55f, 12.547f, 8.55f, 11.625f)
                close()
                // The inner contour runs from x 10.05 to 13.95. At y 11.625 the filled band is
                // therefore 8.55 to 10.05 and 13.95 to 15.45, which is 1.5 units thick on each
                // side.
                moveTo(10.621f, 13.004f)
                curveTo(11.358f, 13.738f, 12.642f, 13.74f, 13.379f, 13.004f)
                curveTo(13.747f, 12.636f, 13.95f, 12.146f, 13.95f, 11.625f)
                curveTo(13.95f, 11.104f, 13.747f, 10.614f, 13.379f, 10.246f)
                curveTo(12.999f, 9.866f, 12.499f, 9.676f, 12f, 9.676f)
                curveTo(11.5f, 9.676f, 11.001f, 9.866f, 10.621f, 10.246f)
                curveTo(10.253f, 10.614f, 10.05f, 11.104f, 10.05f, 11.625f)
                curveTo(10.05f, 12.146f, 10.252f, 12.636f, 10.621f, 13.004f)
                close()
            }
            // This path uses the same paint settings as the first one. It again pairs an outer
            // contour with an inner contour, so only the band between them is filled.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(19.5f, 11.625f)
                curveTo(19.5f, 11.808f, 19.491f, 11.991f, 19.477f, 12.172f)
                lineTo(20.735f, 13.158f)
                curveTo(21.378f, 13.662f, 21.555f, 14.575f, 21.146f, 15.281f)
                lineTo(19.734f, 17.722f)
                curveTo(19.326f, 18.428f, 18.45f, 18.729f, 17.694f, 18.428f)
                lineTo(16.275f, 17.858f)
                curveTo(16.206f, 17.83f, 16.138f, 17.875f, 16.118f, 17.889f)
                curveTo(15.875f, 18.05f, 15.622f, 18.197f, 15.36f, 18.329f)
                curveTo(15.314f, 18.352f, 15.262f, 18.396f, 15.254f, 18.448f)
                lineTo(15.037f, 19.961f)
                curveTo(14.922f, 20.767f, 14.22f, 21.374f, 13.406f, 21.374f)
                // horizontalLineTo keeps y at 21.374 and moves only x, from 13.406 to 10.589,
                // which gives a flat edge 2.817 units long.
                horizontalLineTo(10.589f)
                curveTo(9.775f, 21.374f, 9.075f, 20.767f, 8.959f, 19.961f)
                lineTo(8.742f, 18.447f)
                curveTo(8.733f, 18.384f, 8.666f, 18.343f, 8.637f, 18.328f)
                curveTo(8.374f, 18.195f, 8.12f, 18.046f, 7.876f, 17.883f)
                curveTo(7.858f, 17.872f, 7.789f, 17.832f, 7.726f, 17.856f)
                lineTo(6.304f, 18.428f)
                curveTo(5.543f, 18.731f, 4.668f, 18.426f, 4.262f, 17.72f)
                lineTo(2.851f, 15.28f)
                curveTo(2.444f, 14.575f, 2.62f, 13.663f, 3.262f, 13.159f)
                lineTo(4.524f, 12.172f)
                curveTo(4.509f, 11.991f, 4.5f, 11.808f, 4.5f, 11.625f)
                curveTo(4.5f, 11.442f, 4.509f, 11.259f, 4.525f, 11.078f)
                lineTo(3.264f, 10.092f)
                curveTo(2.62f, 9.589f, 2.443f, 8.676f, 2.853f, 7.969f)
                lineTo(4.264f, 5.527f)
                curveTo(4.67f, 4.823f, 5.548f, 4.521f, 6.304f, 4.822f)
                lineTo(7.726f, 5.393f)
                curveTo(7.788f, 5.418f, 7.861f, 5.377f, 7.882f, 5.364f)
                curveTo(8.124f, 5.205f, 8.376f, 5.055f, 8.638f, 4.922f)
                curveTo(8.66f, 4.91f, 8.734f, 4.868f, 8.744f, 4.802f)
                lineTo(8.962f, 3.288f)
                curveTo(9.077f, 2.483f, 9.778f, 1.875f, 10.592f, 1.875f)
                // This is the matching flat edge at y 1.875, from 10.592 to 13.409, also 2.817
                // units. It is 9.75 units above the center line y 11.625, and the edge at 21.374
                // is 9.749 units below it.
                horizontalLineTo(13.409f)
                curveTo(14.224f, 1.875f, 14.925f, 2.483f, 15.04f, 3.289f)
                lineTo(15.257f, 4.802f)
                curveTo(15.264f, 4.854f, 15.316f, 4.897f, 15.362f, 4.92f)
                curveTo(15.625f, 5.051f, 15.878f, 5.199f, 16.121f, 5.361f)
                curveTo(16.142f, 5.374f, 16.216f, 5.415f, 16.278f, 5.392f)
                lineTo(17.697f, 4.822f)
                curveTo(18.454f, 4.519f, 19.331f, 4.822f, 19.738f, 5.528f)
                lineTo(21.149f, 7.97f)
                curveTo(21.558f, 8.674f, 21.383f, 9.587f, 20.739f, 10.091f)
                lineTo(19.477f, 11.078f)
                curveTo(19.491f, 11.259f, 19.5f, 11.442f, 19.5f, 11.625f)
                // The last curve already ends at the start point (19.5, 11.625), so close() adds a
                // segment of zero length.
                close()
                // The inner contour spans x from about 4.15 to 19.85, which contains the whole
                // first path. Even-odd applies within one path only, so the first path's ring is
                // drawn inside this hole and is not cut by it.
                moveTo(18.438f, 16.972f)
                lineTo(19.85f, 14.53f)
                curveTo(19.887f, 14.466f, 19.87f, 14.385f, 19.812f, 14.34f)
                lineTo(18.225f, 13.098f)
                curveTo(18.017f, 12.935f, 17.91f, 12.675f, 17.943f, 12.414f)
                curveTo(17.976f, 12.156f, 18.0f, 11.891f, 18.0f, 11.625f)
                curveTo(18.0f, 11.359f, 17.976f, 11.094f, 17.945f, 10.837f)
                curveTo(17.912f, 10.575f, 18.019f, 10.316f, 18.227f, 10.153f)
                lineTo(19.815f, 8.911f)
                curveTo(19.872f, 8.867f, 19.888f, 8.785f, 19.852f, 8.723f)
                lineTo(18.439f, 6.279f)
                curveTo(18.402f, 6.216f, 18.324f, 6.188f, 18.255f, 6.216f)
                lineTo(16.837f, 6.785f)
                curveTo(16.335f, 6.986f, 15.761f, 6.921f, 15.293f, 6.613f)
                curveTo(15.098f, 6.484f, 14.898f, 6.366f, 14.689f, 6.262f)
                curveTo(14.191f, 6.011f, 13.848f, 5.545f, 13.772f, 5.015f)
                lineTo(13.556f, 3.502f)
                curveTo(13.546f, 3.431f, 13.483f, 3.376f, 13.41f, 3.376f)
                horizontalLineTo(10.593f)
                curveTo(10.52f, 3.376f, 10.458f, 3.43f, 10.448f, 3.502f)
                lineTo(10.229f, 5.017f)
                curveTo(10.153f, 5.544f, 9.813f, 6.009f, 9.318f, 6.26f)
                curveTo(9.107f, 6.368f, 8.903f, 6.489f, 8.707f, 6.618f)
                curveTo(8.24f, 6.924f, 7.665f, 6.985f, 7.166f, 6.785f)
                lineTo(5.746f, 6.214f)
                curveTo(5.679f, 6.188f, 5.6f, 6.214f, 5.564f, 6.276f)
                lineTo(4.151f, 8.721f)
                curveTo(4.114f, 8.784f, 4.13f, 8.865f, 4.187f, 8.91f)
                lineTo(5.775f, 10.152f)
                curveTo(5.983f, 10.315f, 6.09f, 10.574f, 6.057f, 10.836f)
                curveTo(6.025f, 11.094f, 6.0f, 11.359f, 6.0f, 11.625f)
                curveTo(6.0f, 11.891f, 6.025f, 12.156f, 6.058f, 12.415f)
                curveTo(6.091f, 12.676f, 5.984f, 12.936f, 5.776f, 13.099f)
                lineTo(4.188f, 14.341f)
                curveTo(4.13f, 14.386f, 4.114f, 14.467f, 4.151f, 14.531f)
                lineTo(5.563f, 16.973f)
                curveTo(5.601f, 17.038f, 5.678f, 17.066f, 5.747f, 17.036f)
                lineTo(7.167f, 16.465f)
                curveTo(7.36f, 16.388f, 7.565f, 16.349f, 7.77f, 16.349f)
                curveTo(8.096f, 16.349f, 8.423f, 16.447f, 8.708f, 16.635f)
                curveTo(8.904f, 16.765f, 9.107f, 16.885f, 9.317f, 16.991f)
                curveTo(9.811f, 17.242f, 10.152f, 17.707f, 10.228f, 18.235f)
                lineTo(10.445f, 19.749f)
                curveTo(10.456f, 19.82f, 10.518f, 19.875f, 10.591f, 19.875f)
                horizontalLineTo(13.408f)
                curveTo(13.481f, 19.875f, 13.543f, 19.82f, 13.554f, 19.749f)
                lineTo(13.771f, 18.236f)
                curveTo(13.847f, 17.706f, 14.19f, 17.24f, 14.689f, 16.99f)
                curveTo(14.897f, 16.885f, 15.098f, 16.767f, 15.291f, 16.639f)
                curveTo(15.759f, 16.326f, 16.339f, 16.263f, 16.838f, 16.466f)
                lineTo(18.255f, 17.035f)
                curveTo(18.329f, 17.067f, 18.402f, 17.036f, 18.438f, 16.972f)
                close()
            }
        }.build()
        // The !! depends on the assignment just above having filled the cache.
        return settingsVector!!
    }

/**
 * This preview is for IDE tooling only. Because it is private, other files cannot call it.
 */
@Composable
@Preview
private fun Preview() {
    // 12 dp of padding on each side of the 24 dp icon gives a 48 by 48 dp box.
    Box(
        modifier = Modifier.padding(12.dp),
        contentAlignment = Alignment.Center
    ) {
        // The preview reads the same cached property as app code, so it either triggers the
        // one-time build or reuses the cached vector.
        Image(
            imageVector = AndesIcons.AlternateIconsSet.settingsIcon,
            contentDescription = ""
        )
    }
}
