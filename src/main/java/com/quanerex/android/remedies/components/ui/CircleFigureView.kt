/*
 * Draws a circular figure over an overlay. By default it fills the view with the overlay colour,
 * cuts a transparent circle out of it, and outlines that circle with a background ring plus a
 * progress arc. With invertOverlay set, it draws only a filled circle in the overlay colour.
 * setCircleFigure sizes the circle from a rectangle and sets colours, stroke and starting progress
 * before drawing.
 */
package com.quanerex.android.remedies.components.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import com.quanerex.android.remedies.utils.DimensionUtils
import models.dto.assetssubmodels.FigureConfigurationModel
import models.dto.assetssubmodels.ProgressBarConfigurationModel

open class CircleFigureView : OverlayWithFigureView {

    var cx: Float = 0.toFloat()
    var cy: Float = 0.toFloat()
    var radius: Float = 0.toFloat()


    constructor(context: Context) : super(context) {
    }

    /**
     * Final, so subclasses change the drawing only through drawFigure; nothing is drawn once
     * destroyed is set.
     */
    final override fun onDraw(canvas: Canvas) {
        if (destroyed) return

        super.onDraw(canvas)
        drawFigure(canvas)
    }

    override fun drawFigure(canvas: Canvas) {

        if (invertOverlay) {
            createCircleCanvas(canvas)
        } else {
            createHoledCircleCanvas(canvas)
        }

    }

    private fun createHoledCircleCanvas(canvas: Canvas) {
        //area out of figure
        canvas.drawPaint(overlayPaint)

        //figure
        canvas.drawCircle(cx, cy, radius, clearOverlayPaint)

        //progress
        canvas.drawOval(figureRect, backgroundPaint)

        if (progress > 0.0f) {
            // Progress is measured out of max 100, so progress 25 sweeps 90 degrees. The arc
            // starts at -90, the top of the circle, and runs clockwise.
            val degree = progress * 360 / max
            canvas.drawArc(figureRect, -90f, degree, false, progressPaint)
        }
    }

    private fun createCircleCanvas(canvas: Canvas) {
        // Only the circle is filled here; the area outside it is left untouched.
        canvas.drawCircle(cx, cy, radius+.3f, overlayPaint)
    }

    fun setCircleFigure(rectF: RectF, overlayColor: String?, progressBarConfiguration: ProgressBarConfigurationModel,
                        figureConfiguration: FigureConfigurationModel) {

        this.figureRect = rectF
        // Centre is the rectangle's midpoint and radius is half the shorter side, so a 200 by 100
        // rect at (0,0) gives centre (100,50) and radius 50.
        this.cx = (rectF.right - rectF.left) / 2 + rectF.left
        this.cy = (rectF.bottom - rectF.top) / 2 + rectF.top
        this.radius = Math.min(rectF.right - rectF.left, rectF.bottom - rectF.top) / 2
        this.invertOverlay = figureConfiguration.invertOverlay
        this.progress = progressBarConfiguration.progressFrom

        setOverlayColor(overlayColor)
        // If the progress bar has no background colour, the ring falls back to the figure's stroke
        // colour.
        setBackgroundColor(if(progressBarConfiguration.backgroundColor.isNullOrEmpty()) figureConfiguration.strokeColor else progressBarConfiguration.backgroundColor )
        setProgressColor(progressBarConfiguration.progressColor)
        setStrokeWidth(DimensionUtils.toPixels(figureConfiguration.strokeWidth, context))

        // postInvalidate queues a redraw and may be called from outside the UI thread.
        this.postInvalidate()

    }

}
