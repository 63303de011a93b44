/*
 * Draws a shape as a drop shadow behind content. The outline is built at the draw size grown by
 * the spread, given a blur mask filter when the radius is positive, and drawn with the canvas
 * shifted by the x/y offset. Saving and restoring around the translation keeps later drawing
 * unshifted.
 */
package com.quanerex.android.andes.components.utils

import android.graphics.BlurMaskFilter
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

internal class ShadowDrawBehind(
    private val spread: Dp,
    private val shape: Shape,
    private val color: Color,
    private val blurRadius: Dp,
    private val offsetX: Dp,
    private val offsetY: Dp
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            val spreadPx = spread.toPx()
            // Spread is added once per dimension and not centred: 100x40 with spread 8 becomes
            // 108x48 anchored at the top-left, so the extra appears only on the right and bottom
            // before the offset is applied.
            val expandedSize = Size(
                size.width + spreadPx,
                size.height + spreadPx
            )

            val outline = shape.createOutline(
                size = expandedSize,
                layoutDirection = layoutDirection,
                density = this
            )

            val paint = Paint().apply {
                this.color = this@ShadowDrawBehind.color
            }

            // A zero radius leaves the paint without a mask filter, so the shadow has a hard edge.
            if (blurRadius.toPx() > 0) {
                val frameworkPaint = paint.asFrameworkPaint()
                frameworkPaint.maskFilter =
                    BlurMaskFilter(blurRadius.toPx(), BlurMaskFilter.Blur.NORMAL)
            }

            val canvas = drawContext.canvas
            // The translation must be undone before this draw call returns, or the content drawn
            // afterwards would shift by the offset too.
            canvas.save()
            canvas.translate(
                offsetX.toPx(),
                offsetY.toPx()
            )

            canvas.drawOutline(
                outline = outline,
                paint = paint
            )

            canvas.restore()
        }
    }
}
