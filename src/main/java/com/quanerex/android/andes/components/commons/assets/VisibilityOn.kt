/*
 * Builds a two-path vector icon on first access of the visibilityOn extension property and keeps
 * it in a file-private cache. Later reads return that same ImageVector. Each path holds an outer
 * closed subpath and an inner one, and EvenOdd filling leaves the area between them painted while
 * the inner region stays empty. A private preview renders the result at 12dp.
 */
package com.quanerex.android.andes.components.commons.assets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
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
import androidx.compose.foundation.Image

/**
 * The first read builds and stores the icon. Every later read returns the stored instance, because
 * only this getter assigns cachedIcon.
 */
public val AndesAssetIds.visibilityOn: ImageVector
    get() {
        if (cachedIcon != null) {
            return cachedIcon!!
        }
        // The viewport and default size are both 24, so coordinates below map one-to-one onto dp
        // at the default size.
        cachedIcon = ImageVector.Builder(
            name = "Visibilityon",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // With EvenOdd, a point inside both subpaths of this path is crossed twice and left
            // unfilled. Only the band between the outer and inner loops is painted.
            path(
                fill = SolidColor(Color(0xFF282834)),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineWidth = 0.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // The first subpath is the outer loop of this path. It closes at the close() call
                // before the next moveTo.
                moveTo(9.349f, 9.349f)
                curveTo(10.814f, 7.884f, 13.187f, 7.884f, 14.652f, 9.349f)
                lineTo(14.785f, 9.488f)
                curveTo(16.115f, 10.96f, 16.07f, 13.233f, 14.652f, 14.651f)
                curveTo(13.187f, 16.116f, 10.814f, 16.116f, 9.349f, 14.651f)
                curveTo(7.885f, 13.187f, 7.885f, 10.813f, 9.349f, 9.349f)
                close()
                // The second subpath lies inside the first. Under EvenOdd it cuts a hole rather
                // than adding more fill.
                moveTo(13.42f, 10.255f)
                curveTo(12.537f, 9.534f, 11.233f, 9.586f, 10.41f, 10.409f)
                curveTo(9.531f, 11.288f, 9.531f, 12.712f, 10.41f, 13.591f)
                curveTo(11.288f, 14.469f, 12.713f, 14.469f, 13.591f, 13.591f)
                curveTo(14.415f, 12.767f, 14.466f, 11.464f, 13.745f, 10.58f)
                lineTo(13.591f, 10.409f)
                lineTo(13.42f, 10.255f)
                close()
            }
            // This second path uses the same fill and EvenOdd rule. Its two subpaths likewise form
            // an outer loop and an inner loop that is left unpainted.
            path(
                fill = SolidColor(Color(0xFF282834)),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineWidth = 0.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                moveTo(12.0f, 4.25f)
                curveTo(13.964f, 4.25f, 15.869f, 5.099f, 17.501f, 6.36f)
                curveTo(19.036f, 7.546f, 20.373f, 9.129f, 21.351f, 10.834f)
                lineTo(21.542f, 11.177f)
                lineTo(21.633f, 11.374f)
                curveTo(21.815f, 11.844f, 21.785f, 12.375f, 21.542f, 12.824f)
                lineTo(21.541f, 12.825f)
                curveTo(20.55f, 14.659f, 19.138f, 16.375f, 17.501f, 17.64f)
                curveTo(15.869f, 18.901f, 13.964f, 19.75f, 12.0f, 19.75f)
                curveTo(10.037f, 19.75f, 8.132f, 18.901f, 6.499f, 17.64f)
                curveTo(4.965f, 16.454f, 3.627f, 14.871f, 2.649f, 13.166f)
                lineTo(2.458f, 12.823f)
                curveTo(2.181f, 12.31f, 2.181f, 11.689f, 2.458f, 11.176f)
                curveTo(3.45f, 9.342f, 4.863f, 7.625f, 6.499f, 6.36f)
                curveTo(8.132f, 5.099f, 10.037f, 4.25f, 12.0f, 4.25f)
                close()
                // This inner loop starts 1.5 units below the outer one, at y 5.75 versus 4.25, and
                // ends 1.5 units above it, at y 18.25 versus 19.75. The painted band is therefore
                // 1.5 viewport units thick there.
                moveTo(12.0f, 5.75f)
                curveTo(10.469f, 5.75f, 8.878f, 6.417f, 7.416f, 7.547f)
                curveTo(5.959f, 8.673f, 4.678f, 10.223f, 3.778f, 11.889f)
                curveTo(3.741f, 11.957f, 3.741f, 12.042f, 3.778f, 12.11f)
                lineTo(3.952f, 12.421f)
                curveTo(4.839f, 13.968f, 6.05f, 15.396f, 7.416f, 16.452f)
                curveTo(8.878f, 17.582f, 10.469f, 18.25f, 12.0f, 18.25f)
                curveTo(13.532f, 18.25f, 15.122f, 17.582f, 16.583f, 16.453f)
                curveTo(18.041f, 15.327f, 19.322f, 13.776f, 20.222f, 12.111f)
                curveTo(20.259f, 12.043f, 20.259f, 11.958f, 20.222f, 11.89f)
                curveTo(19.322f, 10.224f, 18.041f, 8.674f, 16.583f, 7.548f)
                curveTo(15.122f, 6.418f, 13.532f, 5.75f, 12.0f, 5.75f)
                close()
            }
        }.build()

        // The non-null assertion holds because cachedIcon was assigned just before this line.
        return cachedIcon!!
    }

/**
 * This cache is private to the file and is independent of the cache in the visibilityOff file.
 */
private var cachedIcon: ImageVector? = null

@Preview
@Composable
private fun Preview() {
    // The 12dp box makes Image scale the 24dp vector down to fit it.
    Box(
        modifier = Modifier.size(12.dp),
    ) {
        Image(
            imageVector = AndesAssetIds.visibilityOn,
            contentDescription = "",
        )
    }
}
