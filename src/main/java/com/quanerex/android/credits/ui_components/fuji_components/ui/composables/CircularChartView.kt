/*
 * Draws a ring progress chart on a Canvas. It first draws a full-circle track in the theme's
 * secondary background colour. For a positive percentage it then draws a round-capped arc in a
 * colour parsed from a string. Both arcs share one box, inset by half the wider stroke.
 */
package com.quanerex.android.credits.ui_components.fuji_components.ui.composables

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import com.quanerex.android.credits.ui_components.fuji_components.ui.composables.theme.FujiColorMapper
import com.quanerex.android.credits.ui_components.fuji_components.ui.composables.theme.SpacingTokens
import com.quanerex.android.mp3.foundations.FujiTheme

/**
 * percentage is on a 0–100 scale: zero or below draws only the track, and 100 or above draws a
 * full progress ring.
 */
@Composable
fun CircularChartView(
    modifier: Modifier = Modifier.size(SpacingTokens.spacing56dp),
    percentage: Float,
    outerWidth: Dp = SpacingTokens.spacing10dp,
    progressBarColor: String,
    innerWidth: Dp = SpacingTokens.circularChartInnerWidth
) {
    // The caller's modifier, 56dp by default, sizes the Canvas, while the Row itself gets a bare
    // Modifier.
    Row(modifier = Modifier, horizontalArrangement = Arrangement.Start) {
        val progressColor = FujiColorMapper.fromString(progressBarColor)
        val trackColor = FujiTheme.colors.backgroundSecondary
        Canvas(
            modifier = modifier
        ) {
            // Inset the arcs by half the widest stroke so they stay inside the canvas.
            val strokeWidth = maxOf(outerWidth.toPx(), innerWidth.toPx())
            // For a 100px canvas with a 10px outer and a 6px inner stroke, strokeWidth is 10 and
            // the arc box is 90x90 at (5,5). The thicker stroke then just reaches the canvas
            // edges.
            val canvasSize = Size(size.width - strokeWidth, size.height - strokeWidth)
            val topLeft = Offset(strokeWidth / 2, strokeWidth / 2)
            val innerStroke = Stroke(width = innerWidth.toPx())
            drawArc(
                color = trackColor,
                startAngle = 0f,
                sweepAngle = 360f,
                useCenter = false,
                style = innerStroke,
                topLeft = topLeft,
                size = canvasSize
            )
            if (percentage > 0) {
                // Below 100%, the sweep is negative, so the progress arc runs counter-clockwise.
                val sweepAngle = if (percentage >= 100) {
                    360f
                } else {
                    -((percentage / 100f) * 360f - strokeWidth)
                }
                // drawArc measures 0 degrees at three o'clock, so -90 starts at the top; a 10px
                // stroke moves the start to -95.
                val startAngle = -90f - strokeWidth / 2

                val progressStroke = Stroke(width = outerWidth.toPx(), cap = StrokeCap.Round)
                drawArc(
                    color = progressColor,
                    startAngle = startAngle,
                    sweepAngle = sweepAngle,
                    useCenter = false,
                    style = progressStroke,
                    topLeft = topLeft,
                    size = canvasSize
                )
            }
        }
    }
}
