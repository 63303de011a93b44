/*
 * Draws two circular indicators into a DrawScope in sequence: first at offsetX/offsetY in color,
 * then at the alternate offsets in altColor, so the second is painted over the first where they
 * overlap. Both use round caps and the same stroke width, taken from strokeStyle.size in dp and
 * converted to pixels with the scope's density.
 */
package com.quanerex.android.andes.components.progressIndicator

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularStyle

internal class ProgressIndicatorCanvasDraw(
    private val offsetX: Dp,
    private val offsetY: Dp,
    private val color: Color,
    private val strokeStyle: AndesProgressIndicatorCircularStyle,
    private val altOffsetX: Dp,
    private val altOffsetY: Dp,
    private val altColor: Color,
) : (DrawScope) -> Unit {

    /**
     * The strokes are rebuilt on each draw, so their pixel width follows the density of the scope
     * being drawn.
     */
    override fun invoke(drawScope: DrawScope) {
        val strokeWidth = Stroke(
            width = with(drawScope) { strokeStyle.size.value.toPx() },
            cap = StrokeCap.Round,
        )
        drawScope.drawCircularIndicator(
            xOffset = offsetX,
            yOffset = offsetY,
            color = color,
            stroke = strokeWidth,
        )

        // Same width and cap as the first stroke, built as a separate Stroke instance for the
        // second call.
        val altStrokeWidth = Stroke(
            width = with(drawScope) { strokeStyle.size.value.toPx() },
            cap = StrokeCap.Round,
        )
        drawScope.drawCircularIndicator(
            xOffset = altOffsetX,
            yOffset = altOffsetY,
            color = altColor,
            stroke = altStrokeWidth,
        )
    }
}
