/*
 * Paints a segmented arc gauge and acts as a Canvas draw function. Each invoke builds
 * GaugeGeometry from the canvas size and the ScoringGaugeConfig. It then takes the progress from
 * the Animatable when filling is animated, or from the fixed progressValue otherwise. The inactive
 * segments are painted first, then the active segments in a gradient over them. If anything was
 * filled, a marker is drawn last at the fill's end angle. Progress is read on a 0..100 scale.
 */
package com.quanerex.android.mp_home.sections.scoring.presentation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

internal class ScoringGaugeDrawer(
    private val config: ScoringGaugeConfig,
    private val animateFillingEnabled: Boolean,
    private val progress: Animatable<Float, AnimationVector1D>,
    private val progressValue: Int,
    private val activeStartColor: Color,
    private val activeEndColor: Color,
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        val geometry = GaugeGeometry(drawScope.size, config)
        // Read on every draw, so each frame of the animation repaints at the current value; toInt
        // truncates, so 42.9 becomes 42.
        val currentProgressValue = if (animateFillingEnabled) progress.value.toInt() else progressValue

        drawInactiveTrack(drawScope, geometry)
        val marker = drawActiveTrack(drawScope, geometry, currentProgressValue)
        marker?.let { drawMarker(drawScope, geometry, it) }
    }

    private fun drawInactiveTrack(drawScope: DrawScope, geometry: GaugeGeometry) {
        val totalSegments = geometry.config.totalSegments
        val segmentSweep = geometry.config.segmentSweep
        val strokeWidth = geometry.config.strokeWidth

        for (i in 0 until totalSegments) {
            // Segment i starts i × (segmentSweep + tickSpacing) past startAngle. With a 180°
            // sweep, tickWidth 0.02 and 4 ticks, tickSpacing is 3.6 and segmentSweep is 33.12, so
            // segment 2 starts at 253.44°.
            val startAngle = (segmentSweep + geometry.config.tickSpacing) * i + geometry.config.startAngle
            drawScope.drawArc(
                color = Color(0xFFE7E9F3),
                startAngle = startAngle.toFloat(),
                sweepAngle = segmentSweep.toFloat(),
                useCenter = false,
                topLeft = Offset.Zero,
                size = geometry.arcSize,
                style = Stroke(width = strokeWidth.toFloat(), cap = StrokeCap.Butt)
            )
        }
    }

    private fun drawActiveTrack(
        drawScope: DrawScope,
        geometry: GaugeGeometry,
        currentProgressValue: Int
    ): MarkerData? {
        // At zero or below, no active arc and no marker are drawn.
        if (currentProgressValue <= 0) return null

        val segmentCount = geometry.config.totalSegments
        val segmentSweep = geometry.config.segmentSweep
        val strokeWidth = geometry.config.strokeWidth
        // Maps 0..100 onto usableSweep; 50 with a usable sweep of 165.6° gives 82.8°.
        var remaining = (currentProgressValue.toDouble() / 100.0) * geometry.config.usableSweep

        // The gradient's endpoints lie on the circle of radius arcLeft around (centerX,
        // canvasHeight), at the start angle and at startAngle + remaining.
        val endAngleRad = Math.toRadians(geometry.config.startAngle + remaining)
        val endX = (geometry.centerX + geometry.arcLeft * cos(endAngleRad)).toFloat()
        val endY = (geometry.canvasHeight + geometry.arcLeft * sin(endAngleRad)).toFloat()
        val startAngleRad = Math.toRadians(geometry.config.startAngle)
        val startX = (geometry.centerX + geometry.arcLeft * cos(startAngleRad)).toFloat()
        val startY = (geometry.canvasHeight + geometry.arcLeft * sin(startAngleRad)).toFloat()

        val gradientBrush = Brush.linearGradient(
            colors = listOf(activeStartColor, activeEndColor),
            start = Offset(startX, startY),
            end = Offset(endX, endY)
        )

        var lastDrawedAngle: Double? = null

        // Fills segments in order until remaining is used up. The loop is bounded by segmentCount,
        // so values above 100 stop after the last segment.
        for (i in 0 until segmentCount) {
            if (remaining <= 0.0) break
            val startAngle = (segmentSweep + geometry.config.tickSpacing) * i + geometry.config.startAngle
            // For 82.8° remaining with 33.12° segments, segments 0 and 1 are filled in full and
            // segment 2 gets 16.56°, ending at 270°.
            val arcToDraw = min(segmentSweep, remaining)
            drawScope.drawArc(
                brush = gradientBrush,
                startAngle = startAngle.toFloat(),
                sweepAngle = arcToDraw.toFloat(),
                useCenter = false,
                topLeft = Offset.Zero,
                size = geometry.arcSize,
                style = Stroke(width = strokeWidth.toFloat(), cap = StrokeCap.Butt)
            )
            lastDrawedAngle = startAngle + arcToDraw
            remaining -= arcToDraw
        }

        // The marker goes where the last arc ended and takes the gradient's end colour.
        return lastDrawedAngle?.let { MarkerData(angle = it, color = activeEndColor) }
    }

    private fun drawMarker(
        drawScope: DrawScope,
        geometry: GaugeGeometry,
        marker: MarkerData
    ) {
        // Marker dimensions are converted from dp using the draw scope's density.
        val markerHeightPx: Float = with(drawScope) { 10.dp.toPx() }
        val markerWidthPx: Float = with(drawScope) { 2.dp.toPx() }
        val angleRadians = Math.toRadians(marker.angle)
        // Half a stroke width further out than the radius used for the gradient endpoints.
        val radius = geometry.arcLeft + (geometry.config.strokeWidth / 2)
        val x = (geometry.centerX + radius * cos(angleRadians)).toFloat()
        val y = (geometry.canvasHeight + radius * sin(angleRadians)).toFloat()
        val center = Offset(x, y)

        val drawContext = drawScope.drawContext
        val previousSize = drawContext.size
        // Saves the canvas so that the rotation below applies only to the marker rectangle;
        // without restore, later drawing on this canvas would stay rotated.
        drawContext.canvas.save()

        // Turn the marker so it stands across the arc at its end point
        drawContext.transform.rotate((marker.angle + 90.0).toFloat(), center)

        // The rectangle is centred on the end point, so the rotation about that point turns it in
        // place.
        val topLeft = Offset(center.x - markerWidthPx / 2, y = center.y - markerHeightPx / 2)

        drawScope.drawRect(
            color = marker.color,
            topLeft = topLeft,
            size = Size(markerWidthPx, markerHeightPx)
        )

        drawContext.canvas.restore()
        // Puts back the size captured before the transform.
        drawContext.size = previousSize
    }
}
