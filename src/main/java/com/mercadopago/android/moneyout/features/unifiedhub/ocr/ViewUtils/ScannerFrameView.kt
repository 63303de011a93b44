/*
 * Draws a dimmed overlay with a clear rounded window for a card. The window has an outline whose
 * colour shows success, error or idle. While the animator is started and isSuccess is false, a
 * stroke also covers half of the outline, starting at pathOffset. The window is inset
 * horizontally, has a width-to-height ratio of 1.8 and is centred vertically; the same bounds are
 * worked out again in rectangle, drawRoundedFrame and onDraw. The flags are plain fields, so a
 * change shows only after invalidate or stopAnimation triggers a redraw.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.ocr.ViewUtils

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.google.android.gms.internal.mlkit_vision_common.w4
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.features.unifiedhub.ocr.AnimatorUpdateHandler

class ScannerFrameView(context: Context) : View(context) {
    var useMP3Colors: Boolean = false
    var hasError: Boolean = false
    var isSuccess: Boolean = false
    /**
     * Length of the window outline, measured again on every draw that shows the moving stroke.
     */
    var pathLength: Float = 0f
    /**
     * Distance along the outline where the moving stroke starts, counted clockwise from the
     * window's top-left corner, where addRect begins.
     */
    var pathOffset: Float = 0f

    init {
        Handler(Looper.getMainLooper())
    }

    val path = Path()
    val measure = PathMeasure()
    val cornerRadius = w4.c(12)
    val inset = w4.c(32)
    val strokeWidth = w4.c(3)
    val fillPaint = Paint()
    /**
     * Flag 1 is ANTI_ALIAS_FLAG, which smooths the edges of the erased window.
     */
    val clearPaint = Paint(1)
    val clearXfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    val animator: ValueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
    val frameStrokePaint = Paint().apply {
        color = AndesColorUtils.getColorFromAttr(context, com.quanerex.android.andesui.R.attr.andesColorFillAccent)
        strokeWidth = this@ScannerFrameView.strokeWidth
        style = Paint.Style.STROKE
    }
    val mp3StrokePaint = Paint().apply {
        color = ResourcesCompat.getColor(resources, R.color.moneyout_mp3_card_scanner_scanning, null)
        strokeWidth = this@ScannerFrameView.strokeWidth
        style = Paint.Style.STROKE
    }

    init {
        // Repeat mode 2 is REVERSE and a count of -1 is INFINITE, so the value sweeps 0 to 1 and
        // back, taking 4 seconds each way, until cancelled.
        animator.duration = 4000L
        animator.repeatMode = 2
        animator.repeatCount = -1
        animator.addUpdateListener(AnimatorUpdateHandler(this, 1))
    }

    private val rectangle: RectF
        get() {
            // Example: a 1000 by 1200 view with an inset of 100 gives a window 800 wide and about
            // 222.2 half-high, so top is about 377.8 and bottom about 822.2 around a centre of
            // 600. height / 2 is integer division, so a height of 1201 also gives 600.
            val halfHeight = (height / 2).toDouble()
            val halfFrameHeight = (width - 2 * inset) / 1.8 / 2
            return RectF(inset, (halfHeight - halfFrameHeight).toFloat(), width - inset, (halfHeight + halfFrameHeight).toFloat())
        }

    /**
     * Same bounds as rectangle, with corners rounded by cornerRadius. onDraw calls it twice: once
     * with the clearing paint and once with the outline paint.
     */
    fun drawRoundedFrame(canvas: Canvas, paint: Paint) {
        val halfHeight = (height / 2).toDouble()
        val halfFrameHeight = (width - 2 * inset) / 1.8 / 2
        canvas.drawRoundRect(
            inset,
            (halfHeight - halfFrameHeight).toFloat(),
            width - inset,
            (halfHeight + halfFrameHeight).toFloat(),
            cornerRadius,
            cornerRadius,
            paint
        )
    }

    fun stopAnimation(isError: Boolean) {
        if (isError) {
            // A false argument leaves an earlier hasError set.
            hasError = true
        }

        animator.removeAllListeners()
        // After cancel, isStarted is false, so the redraw asked for here shows the outline without
        // the moving stroke.
        animator.cancel()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val paint = clearPaint
        paint.xfermode = clearXfermode
        val fill = fillPaint
        fill.style = Paint.Style.FILL
        fill.color = ResourcesCompat.getColor(resources, com.quanerex.android.ui.R.color.black_half_alpha, null)
        // The whole view is dimmed first. The drawRoundedFrame call with the CLEAR paint then
        // erases the window from this layer, so these draws must stay in this order.
        canvas.drawRect(0.0f, 0.0f, width.toFloat(), height.toFloat(), fill)
        fill.style = Paint.Style.STROKE
        val color: Int
        // Success takes priority over error. The error colour is used whether or not useMP3Colors
        // is set.
        if (isSuccess) {
            val colorRes = if (useMP3Colors) {
                R.color.moneyout_mp3_card_scanner_success
            } else {
                com.quanerex.android.andesui.R.color.andes_green_500
            }
            color = ResourcesCompat.getColor(resources, colorRes, null)
        } else if (hasError) {
            color = ResourcesCompat.getColor(resources, R.color.moneyout_mp3_card_scanner_error, null)
        } else {
            color = ResourcesCompat.getColor(resources, com.quanerex.android.andesui.R.color.andes_white, null)
        }

        fill.color = color
        // fillPaint is reused as the outline paint; that is why its style and colour are set back
        // to FILL and the dim colour at the start of each draw.
        fill.strokeWidth = strokeWidth
        drawRoundedFrame(canvas, paint)
        drawRoundedFrame(canvas, fill)
        // The moving stroke is hidden once isSuccess is set, even if the animator is still
        // running.
        if (animator.isStarted && !isSuccess) {
            val rectangle = rectangle
            path.addRect(rectangle, Path.Direction.CW)
            measure.setPath(path, false)
            pathLength = measure.length
            val lengthHalf = pathLength / 2.0f
            val floatArray = FloatArray(2)
            val floatArrayTan = FloatArray(2)
            measure.getPosTan(pathOffset, floatArray, null)
            // The end point lies half the perimeter ahead, wrapped with %. For an 800 by 444.4
            // window the perimeter is about 2488.9, so a start 200 along the top edge ends 200
            // from the right on the bottom edge.
            measure.getPosTan((pathOffset + lengthHalf) % pathLength, floatArrayTan, null)
            // Scan segment: from the current position along half of the frame outline, rounding the corners
            val scanPath = Path()
            scanPath.moveTo(floatArray[0], floatArray[1])
            val left = w4.c(32)
            // These bounds repeat rectangle's, so the edge tests below compare against the values
            // the measured path was built from.
            val halfHeight = (height / 2).toDouble()
            val halfFrameHeight = (width - left * 2) / 1.8 / 2
            val top = (halfHeight - halfFrameHeight).toFloat()
            val right = width - left
            val bottom = (halfHeight + halfFrameHeight).toFloat()
            // Each corner arc is drawn in a square of side 2 * cornerRadius placed in that corner,
            // matching the rounding of drawRoundedFrame.
            val cornerSize = 2 * cornerRadius
            val topRightArea = RectF(right - cornerSize, top, right, cornerSize + top)
            val bottomRightArea = RectF(right - cornerSize, bottom - cornerSize, right, bottom)
            val bottomLeftArea = RectF(left, bottom - cornerSize, cornerSize + left, bottom)
            val topLeftArea = RectF(left, top, cornerSize + left, cornerSize + top)
            // The edge holding the start point picks the route. Half the perimeter ends on the
            // opposite edge, so each branch turns two corners and stops at the end point's x or y.
            // The tests use exact equality in this order, so a start on the top-left corner takes
            // this branch, and a point that matches no edge leaves scanPath with only its start.
            if (floatArray[1] == top) {
                val cornerStart = right - cornerRadius
                scanPath.lineTo(cornerStart, top)
                scanPath.moveTo(cornerStart, top)
                // Angles are in degrees, clockwise on screen from the positive x axis, so 270
                // begins at the top of the corner square's circle.
                scanPath.arcTo(topRightArea, 270.0f, 90.0f)
                scanPath.moveTo(right, top + cornerRadius)
                val cornerEnd = bottom - cornerRadius
                scanPath.lineTo(right, cornerEnd)
                scanPath.moveTo(right, cornerEnd)
                scanPath.arcTo(bottomRightArea, 0.0f, 90.0f)
                scanPath.moveTo(cornerStart, bottom)
                scanPath.lineTo(floatArrayTan[0], bottom)
            } else if (floatArray[0] == right) {
                val cornerStart = bottom - cornerRadius
                scanPath.lineTo(right, cornerStart)
                scanPath.moveTo(right, cornerStart)
                scanPath.arcTo(bottomRightArea, 0.0f, 90.0f)
                scanPath.moveTo(right - cornerRadius, bottom)
                val cornerEnd = cornerRadius + left
                scanPath.lineTo(cornerEnd, bottom)
                scanPath.moveTo(cornerEnd, bottom)
                scanPath.arcTo(bottomLeftArea, 90.0f, 90.0f)
                scanPath.moveTo(left, cornerStart)
                scanPath.lineTo(left, floatArrayTan[1])
            } else if (floatArray[1] == bottom) {
                val cornerStart = left + cornerRadius
                scanPath.lineTo(cornerStart, bottom)
                scanPath.moveTo(cornerStart, bottom)
                scanPath.arcTo(bottomLeftArea, 90.0f, 90.0f)
                scanPath.moveTo(left, bottom - cornerRadius)
                val cornerEnd = cornerRadius + top
                scanPath.lineTo(left, cornerEnd)
                scanPath.moveTo(left, cornerEnd)
                scanPath.arcTo(topLeftArea, 180.0f, 90.0f)
                scanPath.moveTo(cornerStart, top)
                scanPath.lineTo(floatArrayTan[0], top)
            } else if (floatArray[0] == left) {
                val cornerStart = top + cornerRadius
                scanPath.lineTo(left, cornerStart)
                scanPath.moveTo(left, cornerStart)
                scanPath.arcTo(topLeftArea, 180.0f, 90.0f)
                scanPath.moveTo(left + cornerRadius, top)
                val cornerEnd = right - cornerRadius
                scanPath.lineTo(cornerEnd, top)
                scanPath.moveTo(cornerEnd, top)
                scanPath.arcTo(topRightArea, 270.0f, 90.0f)
                scanPath.moveTo(right, cornerStart)
                scanPath.lineTo(right, floatArrayTan[1])
            }

            // The MP3 paint follows the same flag as the success colour; otherwise the
            // accent-coloured frameStrokePaint is used.
            canvas.drawPath(scanPath, if (useMP3Colors) mp3StrokePaint else frameStrokePaint)
        }
    }
}
