/*
 * Draws a circular figure over the view in one of two modes: a filled circle, or a full overlay
 * with a circle drawn in clearOverlayPaint, an oval outline and a clockwise progress arc starting
 * at the top. setCircleFigure takes the figure rectangle and configuration models, derives centre
 * and radius, and sets colours and stroke width. It then requests a redraw. onDraw draws only
 * while the view is not destroyed.
 */
package com.quanerex.android.liveness_detection.liveness.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import com.quanerex.android.liveness_detection.liveness.models.dto.assetssubmodels.FigureConfigurationModel
import com.quanerex.android.liveness_detection.liveness.models.dto.assetssubmodels.ProgressBarConfigurationModel
import com.quanerex.android.liveness_detection.liveness.utils.DimensionUtils
import kotlin.math.min

open class CircleOverlayView(context: Context) : BaseProgressOverlayView(context) {

    var cx: Float = 0f
    var cy: Float = 0f
    var radius: Float = 0f

    override fun drawOverlay(canvas: Canvas) {
        val invert = invertOverlay
        if (invert) {
            // Inverted mode draws only the circle, enlarged by 0.3 px.
            canvas.drawCircle(cx, cy, radius + 0.3f, overlayPaint)
        } else {
            // Fills the whole canvas with the overlay, then draws the circle in clearOverlayPaint
            // on top of it.
            canvas.drawPaint(overlayPaint)
            canvas.drawCircle(cx, cy, radius, clearOverlayPaint)
            canvas.drawOval(figureRect, backgroundPaint)
            if (progress > 0f) {
                // -90° starts the arc at the top; with progress 25 of max 100 the sweep is 90°,
                // ending at three o'clock.
                val progressSweep = END_DEGREES * progress / max
                canvas.drawArc(
                    figureRect,
                    START_DEGREES,
                    progressSweep,
                    false,
                    progressPaint
                )
            }
        }
    }

    final override fun onDraw(canvas: Canvas) {
        if (isDestroyed.not()) {
            super.onDraw(canvas)
            drawOverlay(canvas)
        }
    }

    fun setCircleFigure(
        rectF: RectF,
        overlayColor: String?,
        progressBarConfigurationModel: ProgressBarConfigurationModel,
        figureConfigurationModel: FigureConfigurationModel
    ) {
        this.figureRect = rectF
        // For a rectangle 0,0,200,300 this gives centre 100,150 and radius 100, half the shorter
        // side, so the circle fits inside.
        cx = rectF.left + (rectF.right - rectF.left) / 2
        cy = rectF.top + (rectF.bottom - rectF.top) / 2
        radius = min(
            rectF.right - rectF.left,
            rectF.bottom - rectF.top
        ) / 2
        invertOverlay = figureConfigurationModel.invertOverlay
        progress = progressBarConfigurationModel.progressFrom

        setOverlayColor(overlayColor)
        // The progress bar background falls back to the figure's stroke colour when it is null or
        // empty.
        setBackgroundColor(
            if (progressBarConfigurationModel.backgroundColor.isNullOrEmpty())
                figureConfigurationModel.strokeColor
            else
                progressBarConfigurationModel.backgroundColor
        )
        setProgressColor(progressBarConfigurationModel.progressColor)
        setStrokeWidth(DimensionUtils.dpToPx(figureConfigurationModel.strokeWidth, context))
        postInvalidate()
    }

    companion object {
        private const val START_DEGREES = -90f
        private const val END_DEGREES = 360
    }
}
