/*
 * Draws an overlay with a circular window, plus a ring and a progress arc over the rectangle that
 * frames the circle. setCircleFigure derives the centre and radius from that rectangle, loads
 * colours, stroke width and starting progress into inherited state, and then requests a redraw;
 * onDraw skips all drawing once the inherited destroyed flag is set.
 */
package com.quanerex.android.remedies.components.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import com.quanerex.android.remedies.utils.DpConverter
import kotlin.math.min
import models.dto.assetssubmodels.FigureConfigurationModel
import models.dto.assetssubmodels.ProgressBarConfigurationModel

/**
 * Custom view, essentially an overlay with a circular hole
 */
open class OverlayWithCircleHoleView(context: Context) : OverlayWithFigureView(context) {

    /**
     * Circle Configuration
     */
    var cx = 0f

    var cy = 0f

    var radius = 0f

    fun setCircleFigure(
        rectF: RectF,
        overlayColor: String?,
        progressBarConfigurationModel: ProgressBarConfigurationModel,
        figureConfigurationModel: FigureConfigurationModel
    ) {
        figureRect = rectF
        // The centre is the rectangle midpoint: for left 100 and right 300, cx = 100 + 100 = 200.
        cx = ((rectF.right - rectF.left) / 2) + rectF.left
        cy = ((rectF.bottom - rectF.top) / 2) + rectF.top
        // The radius is half the shorter side, so the circle fits inside a non-square rectangle; a
        // 200 by 120 rectangle gives 60.
        radius = (min(
            rectF.right - rectF.left,
            rectF.bottom - rectF.top
        ) / 2)

        invertOverlay = figureConfigurationModel.invertOverlay
        progress = progressBarConfigurationModel.progressFrom

        setOverlayColor(overlayColor)
        setBackgroundColor(
            if (progressBarConfigurationModel.backgroundColor.isNullOrEmpty()) {
                figureConfigurationModel.strokeColor
            } else {
                progressBarConfigurationModel.backgroundColor
            }
        )
        setProgressColor(progressBarConfigurationModel.progressColor)

        val strokeWidth = figureConfigurationModel.strokeWidth.toFloat()
        // The model's stroke width is converted from dp to pixels for the screen density.
        setStrokeWidth(
            DpConverter.toPx(
                strokeWidth,
                context
            ).toFloat()
        )

        postInvalidate()
    }

    final override fun onDraw(canvas: Canvas) {
        if (!destroyed) {
            super.onDraw(canvas)
            drawOverlay(canvas)
        }
    }

    override fun drawOverlay(canvas: Canvas) {
        // Inverted mode paints only the circle with the overlay paint, enlarged by 0.3 px, and
        // leaves everything outside it untouched.
        if (invertOverlay) {
            // hole is overlay
            canvas.drawCircle(cx, cy, radius + SMALL_INCREASE_IN_RADIO, overlayPaint)
        } else {
            canvas.drawPaint(overlayPaint)
            // Make hole
            canvas.drawCircle(cx, cy, radius, clearOverlayPaint)
            // Draw background
            canvas.drawOval(
                figureRect,
                backgroundPaint
            )
            // Draw progress
            if (progress > 0) {
                // The arc starts at -90 degrees, the top, and sweeps clockwise; progress 25 of max
                // 100 gives a 90 degree sweep.
                canvas.drawArc(
                    figureRect,
                    ANGLE_NEG_90,
                    360 * progress / max,
                    false,
                    progressPaint
                )
            }
        }
    }

    companion object {
        private const val ANGLE_NEG_90 = -90f
        private const val SMALL_INCREASE_IN_RADIO = 0.3f
    }
}
