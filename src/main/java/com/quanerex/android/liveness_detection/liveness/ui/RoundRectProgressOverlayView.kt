/*
 * Draws a dimmed overlay with a rounded-rectangle cutout and a progress stroke that starts at the
 * top center and runs clockwise around the outline. setRectFigure must run before any non-inverted
 * draw with progress, because it fills the lateinit corner rects. It also precomputes the edge and
 * arc lengths, centers and colors. drawOverlay walks eight segments, each an edge part that may be
 * followed by a corner, and subtracts what each covers from the remaining length.
 */
package com.quanerex.android.liveness_detection.liveness.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF

import com.quanerex.android.liveness_detection.liveness.models.dto.assetssubmodels.FigureConfigurationModel
import com.quanerex.android.liveness_detection.liveness.models.dto.assetssubmodels.ProgressBarConfigurationModel
import com.quanerex.android.liveness_detection.liveness.utils.DimensionUtils

class RoundRectProgressOverlayView(context: Context) : BaseProgressOverlayView(context) {

    private var cornerRadius = 0f
    private lateinit var leftTopRectF: RectF
    private lateinit var rightTopRectF: RectF
    private lateinit var leftBottomRectF: RectF
    private lateinit var rightBottomRectF: RectF
    private var perimeter = 0f
    private var horizontalEdgeLength = 0f
    private var verticalEdgeLength = 0f
    private var arcLength = 0f
    private var left = 0f
    private var centerX = 0f
    private var right = 0f
    private var top = 0f
    private var centerY = 0f
    private var bottom = 0f

    companion object {}

    override fun drawOverlay(canvas: Canvas) {
        // Inverted mode fills only the figure itself and draws no cutout and no strokes.
        if (invertOverlay) {
            canvas.drawRoundRect(figureRect, cornerRadius, cornerRadius, overlayPaint)
        } else {
            // The whole canvas is filled first, then the figure area is cleared so the view behind
            // shows through the hole.
            canvas.drawPaint(overlayPaint)

            canvas.drawRoundRect(figureRect, cornerRadius, cornerRadius, clearOverlayPaint)

            // Background
            canvas.drawRoundRect(figureRect, cornerRadius, cornerRadius, backgroundPaint)

            // Progress
            if (progress > 0) {
                // rm is the outline length still to draw. With w=200, h=100 and radius 10, the
                // perimeter is 600, the edges are 90 and 40, and arcLength is 20; progress 20
                // gives rm=120. Segment 0 draws 90 plus a full arc, which leaves 10. Segment 1
                // draws 10 down the right side but subtracts 40, so the loop stops.
                var rm = (progress * perimeter / max)
                var i = 0
                val iLoopLimit = 8
                while (i < iLoopLimit) {
                    if (rm < 0) break
                    // Segments 0, 3, 4 and 7 run along the top and bottom, and the others run
                    // along the left and right sides.
                    val limit = when (i) {
                        0, 3, 4, 7 -> horizontalEdgeLength
                        else -> verticalEdgeLength
                    }
                    // On a partial edge drawEdgeLine still returns the whole edge length, so rm
                    // falls to zero or below and no later segment gets a positive length.
                    val drawn = if (rm <= limit) {
                        drawEdgeLine(canvas, i, rm)
                    } else {
                        val used = drawEdgeLine(canvas, i, limit)
                        rm -= used
                        // Only segments 0, 2, 4 and 6 end at a corner. For odd segments
                        // drawCornerArc draws nothing and returns 0, so the leftover length
                        // carries on to the next edge.
                        if (rm > 0) {
                            if (rm <= arcLength) {
                                drawCornerArc(canvas, i, rm)
                            } else {
                                drawCornerArc(canvas, i, arcLength)
                            }
                        } else {
                            0f
                        }
                    }
                    rm -= drawn
                    i++
                }
            }
        }
    }

    private fun drawCornerArc(canvas: Canvas, id: Int, value: Float): Float {
        // The sweep is the covered share of 90 degrees, so value 10 of arcLength 20 gives 45. The
        // guard avoids dividing by zero when the radius is 0. Every corner returns the full
        // arcLength even when it is drawn only in part.
        val angle = if (arcLength == 0f) 0f else 90 * value / arcLength
        return when (id) {
            // Top Right
            0 -> {
                // -90 degrees is the top of the oval, so the positive sweep runs clockwise from
                // the top edge down toward the right side.
                canvas.drawArc(rightTopRectF, -90f, angle, false, progressPaint)
                arcLength
            }
            // Bottom Right
            2 -> {
                canvas.drawArc(rightBottomRectF, 0f, angle, false, progressPaint)
                arcLength
            }
            // Bottom Left
            4 -> {
                canvas.drawArc(leftBottomRectF, 90f, angle, false, progressPaint)
                arcLength
            }
            // Top Left
            6 -> {
                canvas.drawArc(leftTopRectF, -180f, angle, false, progressPaint)
                arcLength
            }
            else -> 0f
        }
    }

    private fun drawEdgeLine(canvas: Canvas, id: Int, value: Float): Float {
        // Each case draws value pixels from the segment's start point in the clockwise direction
        // and returns that segment's full length, not value.
        return when (id) {
            // Top
            0 -> {
                canvas.drawLine(centerX, top, centerX + value, top, progressPaint)
                horizontalEdgeLength
            }
            // Top Right
            1 -> {
                canvas.drawLine(right, top + cornerRadius, right, top + cornerRadius + value, progressPaint)
                verticalEdgeLength
            }

            // Right
            2 -> {
                canvas.drawLine(right, centerY, right, centerY + value, progressPaint)
                verticalEdgeLength
            }

            // Bottom Right
            3 -> {
                canvas.drawLine(right - cornerRadius, bottom, right - cornerRadius - value, bottom, progressPaint)
                horizontalEdgeLength
            }

            // Bottom
            4 -> {
                canvas.drawLine(centerX, bottom, centerX - value, bottom, progressPaint)
                horizontalEdgeLength
            }

            // Bottom Left
            5 -> {
                canvas.drawLine(left, bottom - cornerRadius, left, bottom - cornerRadius - value, progressPaint)
                verticalEdgeLength
            }

            // Left
            6 -> {
                canvas.drawLine(left, centerY, left, centerY - value, progressPaint)
                verticalEdgeLength
            }

            // Top Left
            7 -> {
                canvas.drawLine(left + cornerRadius, top, left + cornerRadius + value, top, progressPaint)
                horizontalEdgeLength
            }
            else -> 0f
        }
    }

    /**
     * Replaces the geometry and colors for a new figure, resets progress to progressFrom and
     * requests a redraw.
     */
    fun setRectFigure(
        rectF: RectF,
        overlayColor: String?,
        progressBarConfigurationModel: ProgressBarConfigurationModel,
        figureConfigurationModel: FigureConfigurationModel
    ) {
        figureRect = rectF
        invertOverlay = figureConfigurationModel.invertOverlay
        progress = progressBarConfigurationModel.progressFrom
        cornerRadius = DimensionUtils.toPx(figureConfigurationModel.radius, context)
        val w = figureRect.right - figureRect.left
        val h = figureRect.bottom - figureRect.top
        // This is the perimeter of the bounding rectangle. The edge and arc lengths below are
        // sized so that they add up to it.
        perimeter = 2 * w + 2 * h
        leftTopRectF = RectF(
            figureRect.left,
            figureRect.top,
            figureRect.left + 2 * cornerRadius,
            figureRect.top + 2 * cornerRadius
        )
        rightTopRectF = RectF(
            figureRect.right - 2 * cornerRadius,
            figureRect.top,
            figureRect.right,
            figureRect.top + 2 * cornerRadius
        )
        leftBottomRectF = RectF(
            figureRect.left,
            figureRect.bottom - 2 * cornerRadius,
            figureRect.left + 2 * cornerRadius,
            figureRect.bottom
        )
        rightBottomRectF = RectF(
            figureRect.right - 2 * cornerRadius,
            figureRect.bottom - 2 * cornerRadius,
            figureRect.right,
            figureRect.bottom
        )
        // Each side is split at its center, and each half stops one radius short of the corner, so
        // w=200 with radius 10 gives 90.
        horizontalEdgeLength = w / 2 - cornerRadius
        verticalEdgeLength = h / 2 - cornerRadius
        // Each corner counts as twice the radius so edges and corners add up to the perimeter
        arcLength = cornerRadius * 2f
        left = figureRect.left
        centerX = figureRect.left + (figureRect.right - figureRect.left) / 2
        right = figureRect.right
        top = figureRect.top
        centerY = figureRect.top + (figureRect.bottom - figureRect.top) / 2
        bottom = figureRect.bottom
        setOverlayColor(overlayColor)
        // A null or empty progress-bar background falls back to the figure's stroke color.
        val backgroundColor = if (progressBarConfigurationModel.backgroundColor.isNullOrEmpty()) {
            figureConfigurationModel.strokeColor
        } else {
            progressBarConfigurationModel.backgroundColor
        }
        setBackgroundColor(backgroundColor)
        setProgressColor(progressBarConfigurationModel.progressColor)
        setStrokeWidth(DimensionUtils.toPx(figureConfigurationModel.strokeWidth, context))
        // postInvalidate can be called from any thread and schedules a redraw with the new
        // geometry.
        postInvalidate()
    }
}
