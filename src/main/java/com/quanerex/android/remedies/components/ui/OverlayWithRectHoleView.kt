/*
 * Draws a dimmed overlay across the view with a rounded-rectangle window cut out of it, and traces
 * a progress stroke around that window's border. setRectFigure works out all the geometry from the
 * given rect and configuration: segment lengths, corner bounding boxes and edge coordinates. It
 * then requests a redraw. drawOverlay uses only those cached fields plus the inherited paints,
 * progress and max, passing each straight run to drawLineSegment and each corner to
 * drawArcSegment. setRectFigure must run before a non-inverted draw with positive progress,
 * because the corner boxes are lateinit.
 */
package com.quanerex.android.remedies.components.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import com.quanerex.android.remedies.utils.DpConverter
import models.dto.assetssubmodels.FigureConfigurationModel
import models.dto.assetssubmodels.ProgressBarConfigurationModel

class OverlayWithRectHoleView(context: Context) : OverlayWithFigureView(context) {
    /**
     * Square bounding boxes, 2 × cornerRadius on a side, one at each corner of figureRect, used as
     * drawArc ovals for the quarter-circle corners.
     */
    private lateinit var leftTopRectF: RectF
    private lateinit var rightTopRectF: RectF
    private lateinit var leftBottomRectF: RectF
    private lateinit var rightBottomRectF: RectF
    /**
     * Corner radius in pixels, converted from dp in setRectFigure.
     */
    private var cornerRadius: Float = 0f
    private var perimeter: Float = 0f
    private var horizontalLineLength: Float = 0f
    private var verticalLineLength: Float = 0f
    /**
     * Progress budget charged for one corner, which is 2 × cornerRadius rather than the true
     * quarter-circle length.
     */
    private var arcLength: Float = 0f
    private var leftX: Float = 0f
    private var centerX: Float = 0f
    public var rightX: Float = 0f
    private var topY: Float = 0f
    private var centerY: Float = 0f
    private var bottomY: Float = 0f

    /**
     * The inverted mode paints only the rounded shape and draws no progress stroke.
     */
    override fun drawOverlay(canvas: Canvas) {
        if (invertOverlay) {
            canvas.drawRoundRect(figureRect, cornerRadius, cornerRadius, overlayPaint)
        } else {
            // Order matters here: fill the whole canvas, punch the window with clearOverlayPaint,
            // then tint it with backgroundPaint, so the window shows the background colour instead
            // of the overlay.
            canvas.drawPaint(overlayPaint)
            canvas.drawRoundRect(figureRect, cornerRadius, cornerRadius, clearOverlayPaint)
            canvas.drawRoundRect(figureRect, cornerRadius, cornerRadius, backgroundPaint)

            if (progress > 0) {
                // Converts progress to a distance along the border. For example, with a 200×100
                // rect, a radius of 10, progress 50 and max 100, the perimeter is 600, the budget
                // is 300, the line runs are 90 and 40 long and each arc is 20.
                var remainingProgress = (progress * perimeter) / max

                // Walks the border clockwise from the top center: eight straight segments, each followed by its corner arc
                for (i in 0 until 8) {
                    // After a partial run the budget drops to zero or below, because
                    // drawLineSegment returns the full run length. A negative budget ends the
                    // walk. In the example the budget reaches 0 after run 3, run 4 draws nothing,
                    // and the walk stops at run 5, so half the progress ends at bottom center.
                    if (remainingProgress < 0) break

                    // Runs 1, 2, 5 and 6 lie on the right and left edges. The others lie on the
                    // top and bottom edges.
                    val segmentLength = when (i) {
                        1, 2, 5, 6 -> verticalLineLength
                        else -> horizontalLineLength
                    }

                    if (remainingProgress <= segmentLength) {
                        remainingProgress -= drawLineSegment(canvas, i, remainingProgress)
                    } else {
                        remainingProgress -= drawLineSegment(canvas, i, segmentLength)

                        // drawArcSegment returns 0 for odd indices, so only runs 0, 2, 4 and 6 are
                        // charged for a corner.
                        if (remainingProgress > 0) {
                            if (remainingProgress <= arcLength) {
                                remainingProgress -= drawArcSegment(canvas, i, remainingProgress)
                            } else {
                                remainingProgress -= drawArcSegment(canvas, i, arcLength)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws up to length along run lineIndex from that run's fixed start point. It returns the
     * run's full length, not the length drawn, so the caller's budget is charged the whole run.
     */
    private fun drawLineSegment(canvas: Canvas, lineIndex: Int, length: Float) : Float{
        when (lineIndex) {
            0 -> {
                canvas.drawLine(centerX, topY, centerX + length, topY, progressPaint)
                return horizontalLineLength
            }
            1 -> {
                canvas.drawLine(rightX, topY + cornerRadius, rightX, topY + cornerRadius + length, progressPaint)
                return verticalLineLength
            }
            2 -> {
                canvas.drawLine(rightX, centerY, rightX, centerY + length, progressPaint)
                return verticalLineLength
            }
            3 -> {
                canvas.drawLine(rightX - cornerRadius, bottomY, rightX - cornerRadius - length, bottomY, progressPaint)
                return horizontalLineLength
            }
            4 -> {
                canvas.drawLine(centerX, bottomY, centerX - length, bottomY, progressPaint)
                return horizontalLineLength
            }
            5 -> {
                canvas.drawLine(leftX, bottomY - cornerRadius, leftX, bottomY - cornerRadius - length, progressPaint)
                return verticalLineLength
            }
            6 -> {
                canvas.drawLine(leftX, centerY, leftX, centerY - length, progressPaint)
                return verticalLineLength
            }
            7 -> {
                canvas.drawLine(leftX + cornerRadius, topY, leftX + cornerRadius + length, topY, progressPaint)
                return horizontalLineLength
            }
        }
        return 0f
    }

    /**
     * Scales the sweep linearly, so half of arcLength gives 45°. A zero radius gives a zero sweep
     * instead of dividing by zero.
     */
    private fun drawArcSegment(canvas: Canvas, cornerIndex: Int, length: Float) : Float {
        val sweepAngle = if (arcLength == 0f) 0f else (90 * length) / arcLength

        when (cornerIndex) {
            0 -> {
                // Android measures angles clockwise from 3 o'clock, so -90 starts at the top. 0,
                // 90 and -180 start the other corners where the preceding run ends.
                canvas.drawArc(rightTopRectF, -90f, sweepAngle, false, progressPaint)
                return arcLength
            }
            2 -> {
                canvas.drawArc(rightBottomRectF, 0f, sweepAngle, false, progressPaint)
                return arcLength
            }
            4 -> {
                canvas.drawArc(leftBottomRectF, 90f, sweepAngle, false, progressPaint)
                return arcLength
            }
            6 -> {
                canvas.drawArc(leftTopRectF, -180f, sweepAngle, false, progressPaint)
                return arcLength
            }
        }
        return 0f
    }

    /**
     * Sets the progress to progressFrom, so the first drawn state is that starting value.
     */
    fun setRectFigure(
        rectF: RectF,
        overlayColor: String?,
        progressBarConfigurationModel: ProgressBarConfigurationModel,
        figureConfigurationModel: FigureConfigurationModel
    ) {
        this.figureRect = rectF
        this.invertOverlay = figureConfigurationModel.invertOverlay
        this.progress = progressBarConfigurationModel.progressFrom
        this.cornerRadius = DpConverter.dpToPx(figureConfigurationModel.radius, context)

        val width = figureRect.right - figureRect.left
        val height = figureRect.bottom - figureRect.top
        // Four runs of width/2 - r, four of height/2 - r and four corners of 2r add up to exactly
        // 2(w + h).
        this.perimeter = 2f * (width + height)
        this.leftTopRectF = RectF(figureRect.left, figureRect.top, figureRect.left + 2f * cornerRadius, figureRect.top + 2f * cornerRadius)
        this.rightTopRectF = RectF(figureRect.right - 2f * cornerRadius, figureRect.top, figureRect.right, figureRect.top + 2f * cornerRadius)
        this.leftBottomRectF = RectF(figureRect.left, figureRect.bottom - 2f * cornerRadius, figureRect.left + 2f * cornerRadius, figureRect.bottom)
        this.rightBottomRectF = RectF(figureRect.right - 2f * cornerRadius, figureRect.bottom - 2f * cornerRadius, figureRect.right, figureRect.bottom)

        // Each half-edge run stops short of its corner by one radius. A radius larger than half
        // the width or height makes this negative.
        this.horizontalLineLength = width / 2 - cornerRadius
        this.verticalLineLength = height / 2 - cornerRadius

        // Each corner counts as the two straight radii it replaces, so the segments add up to the perimeter
        this.arcLength = cornerRadius * 2f

        this.leftX = figureRect.left
        this.centerX = figureRect.left + (figureRect.right - figureRect.left) / 2f
        this.rightX = figureRect.right

        this.topY = figureRect.top
        this.centerY = figureRect.top + (figureRect.bottom - figureRect.top) / 2f
        this.bottomY = figureRect.bottom

        setOverlayColor(overlayColor)

        val backgroundColor = progressBarConfigurationModel.backgroundColor
        // A null or empty progress background colour falls back to the figure's stroke colour.
        setBackgroundColor(
            if (!backgroundColor.isNullOrEmpty()) backgroundColor else figureConfigurationModel.strokeColor
        )
        setProgressColor(progressBarConfigurationModel.progressColor)
        this.strokeWidth = DpConverter.dpToPx(figureConfigurationModel.strokeWidth, context)

        // postInvalidate schedules onDraw and may be called from a non-UI thread.
        postInvalidate()
    }
}
