/*
 * Builds a 56 by 56 vector icon exposed as an extension property on AndesIcons, caching it in a
 * private file-level variable so the path is assembled on the first read and reused afterwards.
 * The image is one white horizontal stroke, 4 units wide with round caps and transparent fill. A
 * private preview composable shows it centered.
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

private var negativeIcon: ImageVector? = null

val AndesIcons.createNegativeIcon: ImageVector
    get() {
        // Returns the stored vector when present, skipping the builder.
        negativeIcon?.let { return it }

        val builder = ImageVector.Builder(
            name = "Feedback negative",
            defaultWidth = 56.0.dp,
            defaultHeight = 56.0.dp,
            viewportWidth = 56f,
            viewportHeight = 56f
        )

        builder.addPath(
            pathData = PathBuilder().apply {
                // Horizontal line at y 28 from x 41.335 to 14.665, 26.67 units long and centred on
                // x 28 of the 56-unit viewport.
                moveTo(41.335f, 28f)
                horizontalLineTo(14.665f)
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
            negativeIcon = it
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
            imageVector = AndesIcons.createNegativeIcon,
            contentDescription = "",
        )
    }
}
