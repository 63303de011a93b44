/*
 * A circle variant that draws only the progress ring, without the overlay or the cut-out.
 * setCircleProgress sizes it from a rectangle and sets colours, stroke width and starting
 * progress. drawFigure then draws a background ring and an arc whose start angle and sweep both
 * depend on progress.
 */
package com.quanerex.android.remedies.components.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import com.quanerex.android.remedies.utils.DimensionUtils
import models.dto.assetssubmodels.FigureConfigurationModel
import models.dto.assetssubmodels.ProgressBarConfigurationModel

class CircleProgressView : CircleFigureView {


    constructor(context: Context) : super(context)


    override fun drawFigure(canvas: Canvas) {
        canvas.drawOval(figureRect, backgroundPaint)

        if (progress > 0.0f) {
            // Progress 50 starts the arc at -90 with a 180 degree sweep. Progress 100 starts at
            // -180 with a full 360 sweep. The start therefore moves counterclockwise as the arc
            // grows.
            val degree = progress * -180 / max
            val degreeTiming = progress * 360 / max

            canvas.drawArc(figureRect, degree, degreeTiming, false, progressPaint)
        }
    }

    /**
     * Unlike setCircleFigure, this leaves invertOverlay and the overlay colour alone; drawFigure
     * here uses neither.
     */
    fun setCircleProgress(rectF: RectF, progressBarConfiguration: ProgressBarConfigurationModel,
                          figureConfiguration: FigureConfigurationModel) {
        this.figureRect = rectF
        this.cx = (rectF.right - rectF.left) / 2 + rectF.left
        this.cy = (rectF.bottom - rectF.top) / 2 + rectF.top
        this.radius = Math.min(rectF.right - rectF.left, rectF.bottom - rectF.top) / 2
        this.progress = progressBarConfiguration.progressFrom

        setBackgroundColor(if(progressBarConfiguration.backgroundColor.isNullOrEmpty()) figureConfiguration.strokeColor else progressBarConfiguration.backgroundColor)
        setProgressColor(progressBarConfiguration.progressColor)
        setStrokeWidth(DimensionUtils.toPixels(figureConfiguration.strokeWidth, context))

        this.postInvalidate()
    }
}
