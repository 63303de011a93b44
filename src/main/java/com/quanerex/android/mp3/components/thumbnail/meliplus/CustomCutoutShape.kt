/*
 * Builds a clip outline: an oval filling the bounds, with a pill-shaped notch cut upward from the
 * middle of its bottom edge.
 */
package com.quanerex.android.mp3.components.thumbnail.meliplus

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

internal class CustomCutoutShape() : Shape {

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val path = Path()
        path.addOval(Rect(0f, 0f, size.width, size.height))

        // The notch is 34/48 of the width and keeps a 34:14 aspect ratio. For example, a width of
        // 48 gives a notch 34 wide and 14 tall, placed from x = 7 to 41 and from height − 14 to
        // the bottom.
        val cutoutWidth = size.width * 34f / 48f
        val cutoutHeight = 14f * cutoutWidth / 34f

        val leftCutout = (size.width - cutoutWidth) / 2
        val topCutout = size.height - cutoutHeight
        val bottomCutout = size.height

        val cutoutPath = Path().apply {
            addRoundRect(
                RoundRect(
                    left = leftCutout,
                    top = topCutout,
                    right = leftCutout + cutoutWidth,
                    bottom = bottomCutout,
                    // a radius far larger than the rect makes both ends fully round
                    radiusX = 9999999f,
                    radiusY = 9999999f
                )
            )
        }

        // Subtracts the notch from the oval and writes the result back into the same path. Without
        // this step the notch would only be drawn, not cut out.
        path.op(path, cutoutPath, PathOperation.Difference)
        return Outline.Generic(path)
    }
}
