/*
 * Captures a handwritten signature by recording each touch stroke as a list of points and painting
 * it into an offscreen alpha bitmap, which onDraw copies to the screen. onLayout creates the
 * bitmap and its canvas. onTouchEvent keeps a window of the last three timed touch points, and
 * drawCurve joins them with a smoothed curve. The curve's width shrinks as finger speed, filtered
 * across moves, rises. Points are recorded even before the first layout, but nothing is painted
 * until the buffer exists.
 */
package com.mercadopago.selling.signature.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import com.mercadopago.selling.data.domain.model.PointModel
import com.mercadopago.selling.signature.UiDurationResources
import kotlin.jvm.JvmOverloads
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.sqrt

class SignView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractSignView(context, attrs, defStyleAttr) {

    /**
     * A touch position with the wall-clock time it was taken, in milliseconds, used to measure
     * speed between moves.
     */
    data class TimedPoint(
        val x: Float,
        val y: Float,
        val timestamp: Long
    )

    /**
     * previousPoint, olderPoint and currentPoint form a sliding window of the three newest points,
     * and drawCurve draws only when all three are set.
     */
    private var previousPoint: TimedPoint? = null
    private var olderPoint: TimedPoint? = null
    private var currentPoint: TimedPoint? = null
    /**
     * Low-pass filtered speed carried from one ACTION_MOVE to the next and subtracted from the
     * base width.
     */
    private var velocity = 0f
    /**
     * Width at the end of the previous curve, so the next curve starts at that width and the line
     * shows no sudden jump.
     */
    private var lastStrokeWidth = 0f

    private var bitmap: Bitmap? = null
    /**
     * Draws into bitmap; stays null until a layout pass with a positive size, and until then
     * drawCurve paints nothing.
     */
    private var bitmapCanvas: Canvas? = null
    /**
     * One list per stroke, in the order the strokes began.
     */
    private val strokes = mutableListOf<MutableList<PointModel>>()
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Used only to copy the buffer; since the bitmap is ALPHA_8, its black color is what the
     * stored alpha is painted with.
     */
    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Already added to strokes when created, so points appended here show up there too.
     */
    private var currentStroke = mutableListOf<PointModel>()

    init {
        isFocusable = true
        isFocusableInTouchMode = true

        setWillNotDraw(false)
        isDrawingCacheEnabled = true

        configureStrokePaint(strokePaint)
        configureStrokePaint(bitmapPaint)
    }

    /**
     * Hands out the live list, so a caller sees strokes added later without calling again.
     */
    override fun getObjects(): List<List<PointModel>> = strokes

    override fun onDraw(canvas: Canvas) {
        val bitmap = bitmap
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0f, 0f, bitmapPaint)
        }
    }

    override fun onLayout(
        changed: Boolean, left: Int, top: Int, right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)
        // Every layout pass makes a new blank buffer; the points in strokes are kept but are not
        // repainted into it.
        createBitmapBuffer()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                currentPoint = TimedPoint(event.x, event.y, System.currentTimeMillis())
                previousPoint = currentPoint
                olderPoint = currentPoint

                // The empty list is added right away, so even a single tap yields a stroke.
                currentStroke = mutableListOf()
                strokes.add(currentStroke)
            }

            MotionEvent.ACTION_MOVE -> {
                // A move without a preceding down is handled as the start of a new stroke
                if (previousPoint == null) {
                    event.action = MotionEvent.ACTION_DOWN
                    // Returning the re-dispatched call's result keeps the point from being
                    // appended twice, since that call already appends it.
                    return onTouchEvent(event)
                }
                val nonNullCurrentPoint = currentPoint ?: run {
                    event.action = MotionEvent.ACTION_DOWN
                    return onTouchEvent(event)
                }
                olderPoint = previousPoint
                previousPoint = nonNullCurrentPoint
                currentPoint = TimedPoint(event.x, event.y, System.currentTimeMillis())

                // Faster movement gives a thinner line, down to a third of the base width
                val distance = sqrt(
                    (currentPoint!!.x - previousPoint!!.x).toDouble().pow(2.0).toFloat() +
                            (currentPoint!!.y - previousPoint!!.y).toDouble().pow(2.0).toFloat()
                )
                // Example: a 10 px move over 10 ms gives 10 / 10 * 0.2 = 0.2; with a previous
                // filtered speed of 1.0, the new one is 1.0 * 0.8 + 0.2 = 1.0.
                val velocity = distance / (currentPoint!!.timestamp - previousPoint!!.timestamp) *
                        VELOCITY_SMOOTHING_FACTOR
                this.velocity = this.velocity * VELOCITY_FILTER_WEIGHT + velocity
                val strokeWidth = context.resources.getInteger(UiDurationResources.isp_sf_signature_progressStroke).toFloat()
                // Example with a base width of 6: a speed of 1.0 gives 5.0, and any speed of 4 or
                // more hits the floor of 2.
                val newStrokeWidth = max(strokeWidth - this.velocity, strokeWidth / 3)
                drawCurve(bitmapCanvas, strokePaint, lastStrokeWidth, newStrokeWidth)
                lastStrokeWidth = newStrokeWidth
            }

            MotionEvent.ACTION_UP -> {
                olderPoint = previousPoint
                previousPoint = currentPoint
                currentPoint = TimedPoint(event.x, event.y, System.currentTimeMillis())
                // An end width of 0 tapers the final curve of the stroke to a point.
                drawCurve(bitmapCanvas, strokePaint, lastStrokeWidth, 0f)
            }
        }

        // Reached for down, move and up alike, and also for any other action code, which appends
        // its position without drawing.
        currentStroke.add(PointModel(event.x, event.y))
        invalidate()
        // Returning true claims the gesture, so the following moves and the up keep arriving at
        // this view.
        return true
    }

    // Draws a quadratic curve between the midpoints of the last three points,
    // with the stroke width going from startWidth to endWidth along the curve.
    private fun drawCurve(
        canvas: Canvas?,
        paint: Paint,
        startWidth: Float,
        endWidth: Float
    ) {
        // An up with no earlier down leaves previousPoint or olderPoint null, so it is skipped
        // here.
        if (currentPoint == null || previousPoint == null || olderPoint == null) return

        // On the first move after a down, olderPoint and previousPoint are both the down point, so
        // the curve starts exactly there.
        val start = midPoint(previousPoint!!, olderPoint!!)
        val end = midPoint(currentPoint!!, previousPoint!!)
        var t = 0.0f

        // Steps of 0.01 stamp about 100 round dots, close enough together to read as a continuous
        // line.
        while (t < 1.0f) {
            val x1 = lerp(start.x, previousPoint!!.x, t)
            val y1 = lerp(start.y, previousPoint!!.y, t)
            val x2 = lerp(previousPoint!!.x, end.x, t)
            val y2 = lerp(previousPoint!!.y, end.y, t)
            // Interpolating between the two interpolations gives the quadratic Bezier point, with
            // previousPoint as the control point.
            val x = lerp(x1, x2, t)
            val y = lerp(y1, y2, t)
            paint.strokeWidth = (endWidth - startWidth) * t + startWidth
            canvas?.drawPoint(x, y, paint)
            t += CURVE_FRACTION_STEP
        }
    }

    private fun createBitmapBuffer() {
        val width = right - left
        val height = bottom - top

        // Before measurement, width or height can be 0, and createBitmap rejects non-positive
        // sizes, so any existing buffer is kept.
        if (width <= 0 || height <= 0) return

        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8)
        bitmap?.let {
            bitmapCanvas = Canvas(it)
        }
    }

    private fun configureStrokePaint(paint: Paint) {
        with(paint) {
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            // Both paints start at the base width from the integer resource; drawCurve then
            // overwrites strokePaint's width for each dot.
            strokeWidth = context.resources.getInteger(UiDurationResources.isp_sf_signature_progressStroke).toFloat()
            color = Color.BLACK
        }
    }

    private companion object {
        private const val CURVE_FRACTION_STEP = 0.01f
        private const val VELOCITY_FILTER_WEIGHT = 0.80f
        private const val VELOCITY_SMOOTHING_FACTOR  = 0.20f

        private fun lerp(start: Float, end: Float, t: Float): Float =
            (end - start) * t + start

        /**
         * Timestamps are averaged too, though drawCurve reads only x and y from the result.
         */
        private fun midPoint(p1: TimedPoint, p2: TimedPoint): TimedPoint =
            TimedPoint((p1.x + p2.x) / 2, (p1.y + p2.y) / 2, (p1.timestamp + p2.timestamp) / 2)
    }
}
