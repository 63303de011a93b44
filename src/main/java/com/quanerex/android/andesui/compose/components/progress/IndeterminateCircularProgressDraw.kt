/*
 * Draws one arc of an indeterminate circular indicator from two animated angles plus a rotation
 * offset. The arc is inset by half the stroke width so that the stroke stays inside the drawing
 * area.
 */
package com.quanerex.android.andesui.compose.components.progress

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import kotlin.math.abs

// Dibuja el arco indeterminado
private class IndeterminateCircularProgressDraw(
    private val tailAnimationValue: Float,
    private val offset: Float,
    private val headAnimationValue: Float,
    private val color: Color,
    private val stroke: Stroke,
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            // Angles are in degrees, as drawArc takes them. For example, a tail of 10 with an
            // offset of 90 starts the arc at 100.
            val startAngle = tailAnimationValue + offset
            // abs keeps the sweep non-negative whichever value leads. For example, a head of 100
            // and a tail of 10 sweep 90 degrees.
            val sweep = abs(headAnimationValue - tailAnimationValue)
            // Because the stroke is centered on the path, a width of 24 and a stroke of 4 give a
            // 20 by 20 box at (2, 2).
            val diameterOffset = stroke.width / 2
            // Both dimensions come from size.width, so the arc stays circular even if the area is
            // not square.
            val halfCircleSize = Size(
                width = size.width - (2 * diameterOffset),
                height = size.width - (2 * diameterOffset),
            )
            drawArc(
                color = color,
                startAngle = startAngle,
                sweepAngle = sweep,
                useCenter = false,
                topLeft = Offset(diameterOffset, diameterOffset),
                size = halfCircleSize,
                alpha = 1f,
                style = stroke,
            )
        }
    }
}
