/*
 * Variant of CircleOverlayView that draws only an oval and a progress arc, with no overlay fill
 * and no inverted mode. setCircleProgress sets the rectangle, centre, radius, progress and colours
 * the same way as setCircleFigure. It leaves overlay colour and inversion as they are.
 */
package com.quanerex.android.liveness_detection.liveness.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import com.quanerex.android.liveness_detection.liveness.models.dto.assetssubmodels.FigureConfigurationModel
import com.quanerex.android.liveness_detection.liveness.models.dto.assetssubmodels.ProgressBarConfigurationModel
import com.quanerex.android.liveness_detection.liveness.utils.DimensionUtils
import kotlin.math.min

class CircleProgressView(context: Context) : CircleOverlayView(context) {

    override fun drawOverlay(canvas: Canvas) {
        canvas.drawOval(figureRect, backgroundPaint)
        if (progress > 0f) {
            // The start moves back by half the sweep, so the arc stays centred on three o'clock.
            // Progress 50 of max 100 gives start -90° and sweep 180°, spanning top to bottom
            // through the right side; full progress gives a full circle from -180°.
            val progressStart = -CLOCKWISE_DEGREES * progress / max
            val progressSweep = (END_DEGREES * progress / max)
            canvas.drawArc(
                figureRect,
                progressStart,
                progressSweep,
                false,
                progressPaint
            )
        }
    }

    fun setCircleProgress(
        rectF: RectF,
        progressBarConfiguration: ProgressBarConfigurationModel,
        figureConfiguration: FigureConfigurationModel
    ) {
        this.figureRect = rectF
        cx = rectF.left + (rectF.right - rectF.left) / 2
        cy = rectF.top + (rectF.bottom - rectF.top) / 2
        radius = min(
            rectF.right - rectF.left,
            rectF.bottom - rectF.top
        ) / 2
        progress = progressBarConfiguration.progressFrom
        setBackgroundColor(
            if (progressBarConfiguration.backgroundColor.isNullOrEmpty())
                figureConfiguration.strokeColor
            else
                progressBarConfiguration.backgroundColor
        )
        setProgressColor(progressBarConfiguration.progressColor)
        setStrokeWidth(DimensionUtils.dpToPx(figureConfiguration.strokeWidth, context))
        postInvalidate()
    }

    companion object {
        private const val CLOCKWISE_DEGREES = 180
        private const val END_DEGREES = 360
    }
}
