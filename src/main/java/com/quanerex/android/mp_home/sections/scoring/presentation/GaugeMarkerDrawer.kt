/*
 * Draws one arc marker as a function object, so it can be passed wherever a DrawScope lambda is
 * expected. The radius and stroke width in Dp are converted to pixels with the scope's density on
 * each call.
 */
package com.quanerex.android.mp_home.sections.scoring.presentation

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

internal class GaugeMarkerDrawer(
    private val color: Color,
    private val radius: Dp,
    private val sweepAngle: Float,
    private val strokeWidth: Dp,
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            val diameter = radius.toPx() * 2
            val markerSize = Size(diameter, diameter)
            val markerStyle = Stroke(
                width = strokeWidth.toPx(),
                cap = StrokeCap.Round
            )
            // With no topLeft given, the arc's 2×radius square sits at the scope's origin, and
            // 145° is measured clockwise from three o'clock. For example, 40.dp at density 2 gives
            // a 160px square.
            drawArc(
                color = color,
                startAngle = 145f,
                sweepAngle = sweepAngle,
                useCenter = false,
                size = markerSize,
                style = markerStyle,
            )
        }
    }
}
