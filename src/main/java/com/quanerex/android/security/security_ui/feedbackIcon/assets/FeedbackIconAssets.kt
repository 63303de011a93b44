/*
 * Builds a 56 by 56 dp check mark drawn as a white, round-capped stroke 4 units wide over a
 * transparent fill. It keeps the built vector in a file-level variable, so later calls return the
 * same ImageVector. The extension never reads its AndesIcons receiver, and the preview draws the
 * icon inside a Box.
 */
package com.quanerex.android.security.security_ui.feedbackIcon.assets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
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

// Built on first use and reused afterwards
private var feedbackScreenPositive: ImageVector? = null

@Preview
@Composable
private fun Preview() {
    Box {
        Image(
            imageVector = AndesIcons.instance
                .getFeedbackScreenPositive(),
            contentDescription = ""
        )
    }
}

fun AndesIcons.getFeedbackScreenPositive(): ImageVector {
    // Every call after the first takes this early return and skips rebuilding the path.
    feedbackScreenPositive?.let { return it }

    val iconBuilder = ImageVector.Builder(
        name = "Feedbackscreenpositive",
        defaultWidth = 56.0.dp,
        defaultHeight = 56.0.dp,
        viewportWidth = 56.0F,
        viewportHeight = 56.0F
    )

    // The fill has alpha 0, so the open polyline is never filled and only the stroke shows.
    val fillBrush = SolidColor(Color(0x00000000))
    val strokeBrush = SolidColor(Color(0xFFFFFFFF))
    val strokeCap = StrokeCap.Round
    val strokeJoin = StrokeJoin.Round
    val fillRule = PathFillType.NonZero

    // The first segment runs down-left from (41.99, 18.68) to (23.352, 37.319), and the second
    // runs up-left to (14.009, 27.977), forming the check mark.
    val path = PathBuilder().apply {
        moveTo(41.99F, 18.68F)
        lineTo(23.352F, 37.319F)
        lineTo(14.009F, 27.977F)
    }

    iconBuilder.addPath(
        pathData = path.nodes,
        pathFillType = fillRule,
        name = "",
        fill = fillBrush,
        fillAlpha = 1.0F,
        stroke = strokeBrush,
        strokeAlpha = 1.0F,
        strokeLineWidth = 4.0F,
        strokeLineCap = strokeCap,
        strokeLineJoin = strokeJoin,
        strokeLineMiter = 4.0F
    )

    // The vector is stored before it is returned, so the next call hits the cached branch.
    return iconBuilder.build().also {
        feedbackScreenPositive = it
    }
}
