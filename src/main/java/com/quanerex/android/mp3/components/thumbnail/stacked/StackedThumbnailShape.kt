/*
 * Builds a circle outline with a same-sized circle subtracted near its left or right edge, giving
 * the crescent shape for thumbnails partly covered by a neighbour. The result is a generic path
 * outline, so clipping follows the curved edge.
 */
package com.quanerex.android.mp3.components.thumbnail.stacked

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

class StackedThumbnailShape(
    private val spacing: Dp,
    private val cutoutOnLeft: Boolean = false
) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val spacingPx = with(density) { spacing.toPx() }
        val circle = Path().apply {
            addOval(Rect(0f, 0f, size.width, size.height))
        }
        // Radius comes from the width only, so the cutout matches the outer circle only when the
        // size is square.
        val radius = size.width / 2f
        // Circle cut out of one side where the neighbouring thumbnail overlaps
        val cutoutX = if (cutoutOnLeft) spacingPx * 0.5f else size.width + spacingPx * -0.5f
        // With a 40dp circle and a spacing of -10dp, the cutout centre is at -5dp on the left or
        // 45dp on the right. This removes everything left of 15dp or right of 25dp.
        val cutoutY = radius
        val cutout = Path().apply {
            addOval(Rect(cutoutX - radius, cutoutY - radius, cutoutX + radius, cutoutY + radius))
        }
        // op stores the difference, circle minus cutout, back into circle, which then becomes the
        // outline.
        return Outline.Generic(circle.apply { op(this, cutout, PathOperation.Difference) })
    }
}
