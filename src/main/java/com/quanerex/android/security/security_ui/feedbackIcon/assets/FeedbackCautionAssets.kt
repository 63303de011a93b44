/*
 * Builds a 56 by 56 vector icon exposed as an extension property on AndesIcons and caches it in a
 * file-level variable, so the paths are assembled on the first read and later reads return the
 * stored ImageVector. The icon is two white, round-capped 4-unit strokes with transparent fill: a
 * vertical line and a small closed loop below it. A private preview composable renders it
 * centered.
 */
package com.quanerex.android.security.security_ui.feedbackIcon.assets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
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
 * Null until the getter first runs, after which it holds the built icon.
 */
private var cautionIcon: ImageVector? = null

val AndesIcons.createCautionIcon: ImageVector
    get() {
        // Early return reuses the cached vector and skips all path building below.
        cautionIcon?.let { return it }

        // Viewport matches the 56 dp size, so one path unit draws as one dp.
        val builder = ImageVector.Builder(
            name = "Feedback caution",
            defaultWidth = 56.0.dp,
            defaultHeight = 56.0.dp,
            viewportWidth = 56f,
            viewportHeight = 56f
        )

        // Vertical stroke at x 28 from y 26.833 up to 12.833, a 14-unit segment on the horizontal
        // center.
        builder.addPath(
            pathData = PathBuilder().apply {
                moveTo(28f, 26.833f)
                verticalLineTo(12.833f)
            }.nodes,
            name = "",
            fill = SolidColor(Color(0x00000000)),
            fillAlpha = 1f,
            stroke = SolidColor(Color(0xFFFFFFFF)),
            strokeAlpha = 1f,
            strokeLineWidth = 4f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        )

        // Four cubic curves trace a loop about 2.5 units across centred near (28, 40.85); with the
        // 4-unit stroke the loop fills in as a dot.
        builder.addPath(
            pathData = PathBuilder().apply {
                moveTo(27.174f, 40.029f)
                lineTo(27.176f, 40.027f)
                curveTo(27.632f, 39.572f, 28.37f, 39.573f, 28.826f, 40.029f)
                curveTo(29.281f, 40.485f, 29.28f, 41.223f, 28.825f, 41.678f)
                curveTo(28.37f, 42.134f, 27.631f, 42.134f, 27.176f, 41.679f)
                curveTo(26.72f, 41.224f, 26.719f, 40.485f, 27.174f, 40.029f)
            }.nodes,
            name = "",
            fill = SolidColor(Color(0x00000000)),
            fillAlpha = 1f,
            stroke = SolidColor(Color(0xFFFFFFFF)),
            strokeAlpha = 1f,
            strokeLineWidth = 4f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        )

        // Stores the result before returning so the next read hits the early return.
        return builder.build().also {
            cautionIcon = it
        }
    }

/**
 * Preview-only composable that draws the icon centered in a Box.
 */
@Preview
@Composable
private fun Preview() {
    Box(
        contentAlignment = Alignment.Center
    ) {
        Image(
            imageVector = AndesIcons.createCautionIcon,
            contentDescription = "",
        )
    }
}
