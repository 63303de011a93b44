/*
 * Draws a dimmed overlay with a rounded-rectangle window and a progress stroke that runs clockwise
 * round the window, starting at the top centre. setRectFigure must run first. It stores the
 * rectangle, builds the corner boxes, edge half-lengths and anchor points, sets the colours and
 * asks for a redraw. drawFigure then turns progress/max into a length along the perimeter and
 * walks eight edge segments in order. It uses drawSideLine for the straight parts and
 * drawCornerArc for the corners. Each call returns the length it used, so the rest carries on to
 * the next segment.
 */
package com.quanerex.android.remedies.components.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import com.quanerex.android.remedies.utils.DimensionUtils
import models.dto.assetssubmodels.FigureConfigurationModel
import models.dto.assetssubmodels.ProgressBarConfigurationModel

class ProgressOverlayView(context: Context) :
    OverlayWithFigureView(context) {

    private var cornerRadius: Float = 0F
    /**
     * Squares of side 2r at each corner of the figure; arcs are drawn on the ovals they bound. As
     * lateinit values they must be set by setRectFigure before any progress is drawn.
     */
    private lateinit var leftTopRectF: RectF
    private lateinit var rightTopRectF: RectF
    private lateinit var leftBottomRectF: RectF
    private lateinit var rightBottomRectF: RectF
    /**
     * Perimeter of the square-cornered rectangle, 2w + 2h; the segment and corner budgets below
     * add up to it exactly.
     */
    private var perimeter: Float = 0F
    private var horizontalSegment: Float = 0F
    private var verticalSegment: Float = 0F
    private var cornerArcLength: Float = 0F
    private var leftX: Float = 0F
    private var centerX: Float = 0F
    private var rightX: Float = 0F
    private var topY: Float = 0F
    private var centerY: Float = 0F
    private var bottomY: Float = 0F

    companion object {
        /**
         * Each edge is split at its midpoint into two pieces. Only indices 0, 2, 4 and 6 end at a
         * corner, so only they are followed by an arc.
         */
        const val TOTAL_SEGMENTS_RECTANGLE = 8
        const val SWEEP_ANGLE = 90F
        const val INDEX_LEFT_TOP_SEGMENT = 0
        const val INDEX_LEFT_BOTTOM_SEGMENT = 4
        const val INDEX_RIGHT_TOP_SEGMENT = 2
        const val INDEX_RIGHT_BOTTOM_SEGMENT = 6
    }

    override fun drawFigure(canvas: Canvas) {
        // Inverted mode only fills the rounded rectangle with the overlay paint; no progress
        // stroke is drawn.
        if (invertOverlay) {
            canvas.drawRoundRect(figureRect, cornerRadius, cornerRadius, overlayPaint)
        } else {
            // Order matters: the full-canvas overlay goes first, then the rounded rectangle with
            // clearOverlayPaint and backgroundPaint, and the progress stroke last so it lies on
            // top.
            canvas.drawPaint(overlayPaint)
            canvas.drawRoundRect(figureRect, cornerRadius, cornerRadius, clearOverlayPaint)
            canvas.drawRoundRect(figureRect, cornerRadius, cornerRadius, backgroundPaint)
            if (progress > 0F) {
                // Example: a 200x100 rect with r = 10 gives perimeter 600, edge halves 90 and 40,
                // and a corner budget of 20. Half of max gives 300, which ends exactly at the
                // bottom centre after segment 3.
                var currentProgress = progress * perimeter / max
                for (i in 0 until TOTAL_SEGMENTS_RECTANGLE) {
                    // Once the budget is spent it goes negative and the remaining segments draw
                    // nothing.
                    if (currentProgress >= 0) {
                        // Segments 0, 3, 4 and 7 lie on the top and bottom edges
                        val sideMeasure = when (i) {
                            0, 3, 4, 7 -> horizontalSegment
                            else -> verticalSegment
                        }
                        if (currentProgress <= sideMeasure) {
                            // drawSideLine returns the full segment length, not the drawn part, so
                            // the budget drops to zero or below. At exactly zero the next segment
                            // draws a zero-length line and then goes negative.
                            currentProgress -= drawSideLine(canvas, i, currentProgress)
                        } else {
                            val progressLeft = currentProgress - drawSideLine(canvas, i, sideMeasure)
                            currentProgress = progressLeft
                            if (progressLeft > 0) {
                                // After segments 1, 3, 5 and 7 drawCornerArc draws nothing and
                                // returns 0, so the rest passes unchanged to the next line.
                                currentProgress -= if (progressLeft <= cornerArcLength) {
                                    drawCornerArc(canvas, i, progressLeft)
                                } else {
                                    drawCornerArc(canvas, i, cornerArcLength)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun setRectFigure(
        rectF: RectF,
        overlayColor: String?,
        progressBarConfigurationModel: ProgressBarConfigurationModel,
        figureConfigurationModel: FigureConfigurationModel
    ) {
        this.figureRect = rectF
        invertOverlay = figureConfigurationModel.invertOverlay
        progress = progressBarConfigurationModel.progressFrom
        // The radius is converted to pixels before any geometry below uses it.
        cornerRadius = DimensionUtils.toPixels(figureConfigurationModel.radius, context)
        perimeter = 2 * (rectF.right - rectF.left) + 2 * (rectF.bottom - rectF.top)
        // A 2r box gives an arc of radius r that meets the straight edges r away from the corner,
        // where the side lines start and stop.
        leftTopRectF = RectF(
            rectF.left,
            rectF.top,
            rectF.left + 2 * cornerRadius,
            rectF.top + 2 * cornerRadius
        )
        rightTopRectF = RectF(
            rectF.right - 2 * cornerRadius,
            rectF.top,
            rectF.right,
            rectF.top + 2 * cornerRadius
        )
        leftBottomRectF = RectF(
            rectF.left,
            rectF.bottom - 2 * cornerRadius,
            rectF.left + 2 * cornerRadius,
            rectF.bottom
        )
        rightBottomRectF = RectF(
            rectF.right - 2 * cornerRadius,
            rectF.bottom - 2 * cornerRadius,
            rectF.right,
            rectF.bottom
        )
        // Half an edge minus one radius: the straight run from an edge midpoint to a corner. Four
        // of each plus four 2r corners totals 2w + 2h.
        horizontalSegment = (rectF.right - rectF.left) / 2 - cornerRadius
        verticalSegment = (rectF.bottom - rectF.top) / 2 - cornerRadius
        // The corner budget is 2r rather than the arc's true length; with it the budgets sum to
        // the perimeter, so full progress closes the loop.
        cornerArcLength = cornerRadius * 2F
        leftX = rectF.left
        centerX = (rectF.right - rectF.left) / 2 + rectF.left
        rightX = rectF.right
        topY = rectF.top
        centerY = (rectF.bottom - rectF.top) / 2 + rectF.top
        bottomY = rectF.bottom

        setOverlayColor(overlayColor)
        // Falls back to the figure's stroke colour when the progress bar's background colour is
        // null or empty.
        setBackgroundColor(if (progressBarConfigurationModel.backgroundColor.isNullOrEmpty()) figureConfigurationModel.strokeColor else progressBarConfigurationModel.backgroundColor)
        setProgressColor(progressBarConfigurationModel.progressColor)
        figureConfigurationModel.strokeWidth.run {
            strokeWidth = DimensionUtils.toPixels(this, context)
        }
        // postInvalidate queues a redraw and may be called from a non-UI thread.
        postInvalidate()
    }

    fun drawCornerArc(canvas: Canvas, index: Int, progressLeft: Float): Float {
        // Maps length to degrees as 90 * used / 2r; for example, 10 of a 20 budget gives 45
        // degrees. A zero radius gives 0 degrees instead of dividing by zero.
        val arcMeasure =
            if (cornerArcLength == 0F) 0F else (SWEEP_ANGLE * progressLeft / cornerArcLength)
        when (index) {
            // Start angles follow the clockwise path: index 0 starts at -90 on the top-right oval,
            // 2 at 0 on the bottom-right, 4 at 90 on the bottom-left and 6 at -180 on the
            // top-left.
            INDEX_LEFT_TOP_SEGMENT -> canvas.drawArc(
                rightTopRectF,
                -SWEEP_ANGLE,
                arcMeasure,
                false,
                progressPaint
            )
            INDEX_RIGHT_TOP_SEGMENT -> canvas.drawArc(
                rightBottomRectF,
                0f,
                arcMeasure,
                false,
                progressPaint
            )
            INDEX_LEFT_BOTTOM_SEGMENT -> canvas.drawArc(
                leftBottomRectF,
                SWEEP_ANGLE,
                arcMeasure,
                false,
                progressPaint
            )
            INDEX_RIGHT_BOTTOM_SEGMENT -> canvas.drawArc(
                leftTopRectF,
                -2 * SWEEP_ANGLE,
                arcMeasure,
                false,
                progressPaint
            )
        }
        // Returns the full corner budget even for a partial arc, which pushes the remaining
        // progress to zero or below; other indices use nothing.
        return if (index == INDEX_LEFT_TOP_SEGMENT ||
            index == INDEX_RIGHT_TOP_SEGMENT ||
            index == INDEX_LEFT_BOTTOM_SEGMENT ||
            index == INDEX_RIGHT_BOTTOM_SEGMENT
        ) {
            cornerArcLength
        } else {
            0F
        }
    }

    fun drawSideLine(canvas: Canvas, index: Int, progressLeft: Float): Float {
        // Each branch draws clockwise from its segment's start point and returns the full segment
        // length whatever was drawn; an unknown index returns 0.
        val lineMeasure: Float = when (index) {
            // Top edge, from its centre toward the right corner.
            0 -> {
                canvas.drawLine(centerX, topY, centerX + progressLeft, topY, progressPaint)
                horizontalSegment
            }
            1 -> {
                canvas.drawLine(
                    rightX,
                    topY + cornerRadius,
                    rightX,
                    topY + cornerRadius + progressLeft,
                    progressPaint
                )
                verticalSegment
            }
            2 -> {
                canvas.drawLine(rightX, centerY, rightX, centerY + progressLeft, progressPaint)
                verticalSegment
            }
            // Bottom edge, from where the right corner ends toward the centre, so x decreases.
            3 -> {
                canvas.drawLine(
                    rightX - cornerRadius,
                    bottomY,
                    rightX - cornerRadius - progressLeft,
                    bottomY,
                    progressPaint
                )
                horizontalSegment
            }
            4 -> {
                canvas.drawLine(centerX, bottomY, centerX - progressLeft, bottomY, progressPaint)
                horizontalSegment
            }
            // Left edge, upward from where the bottom corner ends.
            5 -> {
                canvas.drawLine(
                    leftX,
                    bottomY - cornerRadius,
                    leftX,
                    bottomY - cornerRadius - progressLeft,
                    progressPaint
                )
                verticalSegment
            }
            6 -> {
                canvas.drawLine(leftX, centerY, leftX, centerY - progressLeft, progressPaint)
                verticalSegment
            }
            // Top edge, from the left corner back to the centre, closing the loop.
            7 -> {
                canvas.drawLine(
                    leftX + cornerRadius,
                    topY,
                    leftX + cornerRadius + progressLeft,
                    topY,
                    progressPaint
                )
                horizontalSegment
            }
            else -> 0F
        }
        return lineMeasure
    }
}
