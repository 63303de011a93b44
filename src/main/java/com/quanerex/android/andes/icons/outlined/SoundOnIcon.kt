/*
 * Defines SoundOn on AndesIcons.AlternateIconsSet as a lazily built ImageVector made of three
 * black-filled paths on a 24 by 24 viewport. The getter checks the file-private soundOnVector
 * first, builds the vector with ImageVector.Builder only when that is null, then stores it, so
 * later reads return the same instance. The design-time Preview at the end reads the property like
 * any other caller, so it goes through the same build-and-cache path.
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
 * Holds the built icon after the first read of SoundOn; null means it has not been built yet. It
 * is private to the file, so only the getter below writes it.
 */
private var soundOnVector: ImageVector? = null

public val AndesIcons.AlternateIconsSet.SoundOn: ImageVector
    get() {
        // Copying the field into a local val lets the null check smart-cast, which a mutable
        // top-level property does not allow, and the return uses that same value.
        val cached = soundOnVector
        if (cached != null) return cached

        // The default size equals the viewport, so one path unit maps to one dp at default size.
        // For example, the point at x 22.249 lands 22.249 dp from the left edge when drawn at 24
        // dp and scales in proportion at other sizes.
        val v = ImageVector.Builder(
            name = "SoundOn",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // One closed NonZero subpath whose outer curve reaches x 22.249 and inner curve x
            // 20.749, so the filled band is 1.5 units wide.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(17.93f, 4.448f)
                    curveTo(18.201f, 4.134f, 18.674f, 4.097f, 18.988f, 4.367f)
                    curveTo(21.03f, 6.12f, 22.25f, 8.975f, 22.249f, 12.003f)
                    curveTo(22.249f, 15.028f, 21.032f, 17.88f, 18.993f, 19.634f)
                    curveTo(18.852f, 19.756f, 18.678f, 19.816f, 18.504f, 19.816f)
                    curveTo(18.293f, 19.816f, 18.084f, 19.727f, 17.936f, 19.555f)
                    curveTo(17.665f, 19.24f, 17.702f, 18.767f, 18.015f, 18.497f)
                    curveTo(19.727f, 17.024f, 20.749f, 14.597f, 20.749f, 12.003f)
                    curveTo(20.749f, 9.406f, 19.726f, 6.977f, 18.011f, 5.505f)
                    curveTo(17.697f, 5.236f, 17.66f, 4.762f, 17.93f, 4.448f)
                    close()
                }.nodes,
                pathFillType = PathFillType.NonZero,
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f
            )

            // Uses EvenOdd because this path holds two subpaths: the outer outline and an inner
            // one inset by 1.5 units (x 1.75 outside against 3.25 inside, 12.249 against 10.75).
            // The overlap is left unfilled, so only a 1.5-unit rim is painted.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(11.235f, 4.429f)
                    curveTo(10.609f, 4.138f, 9.895f, 4.237f, 9.369f, 4.682f)
                    lineTo(5.6f, 7.875f)
                    horizontalLineTo(3.5f)
                    curveTo(2.535f, 7.875f, 1.75f, 8.66f, 1.75f, 9.625f)
                    verticalLineTo(14.375f)
                    curveTo(1.75f, 15.34f, 2.535f, 16.125f, 3.5f, 16.125f)
                    horizontalLineTo(5.6f)
                    lineTo(9.369f, 19.318f)
                    curveTo(9.694f, 19.593f, 10.092f, 19.736f, 10.495f, 19.736f)
                    curveTo(10.745f, 19.736f, 10.996f, 19.681f, 11.235f, 19.571f)
                    curveTo(11.86f, 19.281f, 12.249f, 18.673f, 12.249f, 17.983f)
                    verticalLineTo(6.017f)
                    curveTo(12.25f, 5.327f, 11.861f, 4.718f, 11.235f, 4.429f)
                    close()
                    // Inner subpath; the EvenOdd fill type above turns the area it encloses into a
                    // hole whatever direction it is traced in.
                    moveTo(10.75f, 17.983f)
                    curveTo(10.75f, 18.122f, 10.659f, 18.185f, 10.605f, 18.21f)
                    curveTo(10.55f, 18.236f, 10.444f, 18.264f, 10.338f, 18.174f)
                    lineTo(6.36f, 14.803f)
                    curveTo(6.224f, 14.689f, 6.053f, 14.625f, 5.875f, 14.625f)
                    horizontalLineTo(3.5f)
                    curveTo(3.362f, 14.625f, 3.25f, 14.513f, 3.25f, 14.375f)
                    verticalLineTo(9.625f)
                    curveTo(3.25f, 9.487f, 3.362f, 9.375f, 3.5f, 9.375f)
                    horizontalLineTo(5.875f)
                    curveTo(6.053f, 9.375f, 6.224f, 9.312f, 6.36f, 9.197f)
                    lineTo(10.339f, 5.825f)
                    curveTo(10.444f, 5.737f, 10.55f, 5.764f, 10.605f, 5.789f)
                    curveTo(10.659f, 5.814f, 10.75f, 5.877f, 10.75f, 6.016f)
                    verticalLineTo(17.983f)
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

            // Like the first path, this is one closed NonZero band 1.5 units wide, with its outer
            // curve at x 18.251 and its inner curve at 16.75.
            addPath(
                pathData = PathBuilder().apply {
                    moveTo(15.937f, 7.387f)
                    curveTo(15.584f, 7.165f, 15.123f, 7.273f, 14.903f, 7.622f)
                    curveTo(14.682f, 7.973f, 14.788f, 8.436f, 15.138f, 8.656f)
                    curveTo(16.117f, 9.272f, 16.75f, 10.586f, 16.75f, 12.004f)
                    curveTo(16.75f, 13.423f, 16.118f, 14.733f, 15.142f, 15.34f)
                    curveTo(14.79f, 15.558f, 14.682f, 16.021f, 14.901f, 16.372f)
                    curveTo(15.043f, 16.601f, 15.288f, 16.726f, 15.539f, 16.726f)
                    curveTo(15.674f, 16.726f, 15.81f, 16.69f, 15.934f, 16.613f)
                    curveTo(17.364f, 15.726f, 18.251f, 13.96f, 18.251f, 12.004f)
                    curveTo(18.25f, 10.054f, 17.363f, 8.285f, 15.937f, 7.387f)
                    close()
                }.nodes,
                pathFillType = PathFillType.NonZero,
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
        // Stores the result before returning, so the next read takes the early return above
        // instead of rebuilding all three paths.
        soundOnVector = v
        return v
    }

@Preview
@Composable
@Suppress("UnusedPrivateMember")
private fun Preview() {
    // Pads by 12 dp so the 24 dp icon has space around it in the preview.
    Box(modifier = Modifier.padding(12.dp)) {
        Image(
            imageVector = AndesIcons.AlternateIconsSet.SoundOn,
            contentDescription = ""
        )
    }
}
