/*
 * Draws a rounded stroke just outside the content bounds, then draws the content. The stroke's
 * rectangle is one stroke width larger and moved up and left by half a stroke. Its centre line
 * therefore runs half a stroke outside each edge, and its inner edge meets the bounds.
 */
package com.quanerex.android.andes.components.utils

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

/**
 * Draws a rounded outline of [strokeWidth] around the outside of the content, then the content itself.
 */
internal class OutlineBorderDrawer(
    private val innerOffset: Dp,
    private val color: Color,
    private val strokeWidth: Dp
) : (ContentDrawScope) -> Unit {
    override fun invoke(contentDrawScope: ContentDrawScope) {
        // The corner radius is innerOffset plus strokeWidth. For example, 4.dp and 2.dp give 6.dp
        // corners on the enlarged rectangle.
        val borderRadius = RoundedCornerShape(
            innerOffset + strokeWidth
        )
        // strokeWidth is in Dp, so it is converted to pixels with the scope's density.
        val strokeWidthPx = contentDrawScope.run {
            strokeWidth.toPx()
        }
        val halfStroke = strokeWidthPx / 2f
        val topLeft = Offset(-halfStroke, -halfStroke)
        // For example, 100x40 px content with a 4 px stroke gives a 104x44 outline drawn from (-2,
        // -2).
        val size = Size(
            contentDrawScope.size.width + strokeWidthPx,
            contentDrawScope.size.height + strokeWidthPx
        )
        val outline = borderRadius.createOutline(
            size,
            contentDrawScope.layoutDirection,
            contentDrawScope
        )
        with(contentDrawScope) {
            with(drawContext.transform) {
                translate(left = topLeft.x, top = topLeft.y)
                contentDrawScope.drawOutline(outline, color, style = Stroke(width = strokeWidthPx))
                // Restores the transform before drawContent so the content itself is not shifted.
                translate(left = -topLeft.x, top = -topLeft.y)
            }
            drawContent()
        }
    }
}
