/*
 * Builds a 12 by 12 dp vector icon from one filled path and keeps it in a file-level cache, so
 * later calls return the same ImageVector instance. The first call to getFeedbackPositive builds
 * and stores it, and the preview draws it in a box of the same size.
 */
package com.quanerex.android.andes.components.switch.asset

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * Null until the first call to getFeedbackPositive, then holds the built icon for the rest of the
 * process.
 */
private var cachedIcon: ImageVector? = null

fun getFeedbackPositive(): ImageVector {
    if (cachedIcon != null) {
        return cachedIcon!!
    }

    // Viewport and default size are both 12, so one path unit equals one dp at default size.
    val builder = ImageVector.Builder(
        name = "FeedbackPositive",
        defaultWidth = 12.dp,
        defaultHeight = 12.dp,
        viewportWidth = 12f,
        viewportHeight = 12f,
    )

    // addPath returns the builder, so build() turns the single path into the vector that is cached
    // and then returned.
    cachedIcon = builder.addPath(
        pathData = PathBuilder().apply {
            moveTo(9.352f, 3.649f)
            curveTo(9.157f, 3.454f, 8.840f, 3.454f, 8.645f, 3.649f)
            lineTo(5.004f, 7.29f)
            lineTo(3.355f, 5.642f)
            curveTo(3.160f, 5.447f, 2.843f, 5.447f, 2.648f, 5.642f)
            curveTo(2.453f, 5.837f, 2.453f, 6.154f, 2.648f, 6.349f)
            lineTo(4.650f, 8.351f)
            curveTo(4.748f, 8.449f, 4.876f, 8.497f, 5.004f, 8.497f)
            curveTo(5.132f, 8.497f, 5.260f, 8.448f, 5.357f, 8.351f)
            lineTo(9.351f, 4.357f)
            curveTo(9.547f, 4.161f, 9.547f, 3.845f, 9.352f, 3.649f)
            // close() joins the last point back to the start, so the NonZero fill covers an
            // enclosed region.
            close()
        }.nodes,
        fill = SolidColor(Color(0xFF434CE4)),
        pathFillType = PathFillType.NonZero,
    ).build()

    return cachedIcon!!
}

@Preview
@Composable
private fun Preview() {
    Box(
        modifier = Modifier.size(12.dp),
    ) {
        Image(
            imageVector = getFeedbackPositive(),
            contentDescription = "",
        )
    }
}
