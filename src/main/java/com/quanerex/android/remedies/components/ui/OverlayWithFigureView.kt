/*
 * Base view that owns four paints and the shared state for drawing an overlay with a figure: the
 * figure rectangle, progress out of max, invertOverlay and destroyed. Subclasses implement
 * drawFigure, and onDraw skips all drawing once destroyed is set. The colour setters parse hex
 * strings and fall back to resource colours when the string is empty. OverlayAlphaAnimation and
 * OverlayProgressAnimation change backgroundPaint alpha and progress directly, then invalidate.
 */
package com.quanerex.android.remedies.components.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.View
import com.quanerex.android.remedies.utils.DimensionUtils

abstract class OverlayWithFigureView : View {

    var figureRect: RectF = RectF()
    private var strokeWidth: Float = 0f

    val overlayPaint: Paint
    val clearOverlayPaint: Paint
    val backgroundPaint: Paint
    val progressPaint: Paint
    var invertOverlay: Boolean = false
    var progress = 0.0f
    /**
     * Progress value of a full circle; each drawFigure divides progress by it to get degrees.
     */
    val max = 100.0f
    /**
     * Once true, onDraw draws nothing; nothing in this class resets it.
     */
    var destroyed: Boolean = false


    constructor(context: Context) : super(context) {

        // Software layering keeps the CLEAR and SRC transfer modes acting on this view's own
        // pixels, so the cut-out shows as transparent.
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null)


        overlayPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.style = Paint.Style.FILL
            this.isAntiAlias = true
        }
        clearOverlayPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.style = Paint.Style.FILL
            this.isAntiAlias = true
            // CLEAR wipes every pixel the shape covers, leaving a transparent hole in the overlay
            // drawn before it.
            this.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
        backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.style = Paint.Style.STROKE
            this.isAntiAlias = true
            // strokeWidth is still 0 at this point, so both stroke paints start as hairlines until
            // setStrokeWidth runs.
            this.strokeWidth = this@OverlayWithFigureView.strokeWidth
        }
        progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.style = Paint.Style.STROKE
            this.isAntiAlias = true
            this.strokeCap = Paint.Cap.ROUND
            this.strokeWidth = this@OverlayWithFigureView.strokeWidth
            // SRC makes the arc replace the ring pixels beneath it rather than blend with them.
            this.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (destroyed) return
        super.onDraw(canvas)
        drawFigure(canvas)
    }

    abstract fun drawFigure(canvas: Canvas)

    fun setBackgroundColor(hexValue: String?) {
        val resColor = if (hexValue.isNullOrEmpty()) {
            // A null or empty hex falls back to transparent. A non-empty string that is not a
            // valid colour makes Color.parseColor throw IllegalArgumentException.
            resources.getColor(com.quanerex.android.andesui.R.color.andes_transparent)
        } else
            Color.parseColor(hexValue)
        backgroundPaint.color = resColor
    }

    fun setOverlayColor(hexValue: String?) {
        val resColor = if (hexValue.isNullOrEmpty()) {
            // The overlay falls back to the iv_background colour rather than to transparent.
            resources.getColor(com.quanerex.android.remedies.R.color.iv_background)
        } else
        Color.parseColor(hexValue)
        overlayPaint.color = resColor
    }

    fun setProgressColor(hexValue: String?) {
        val resColor = if (hexValue.isNullOrEmpty()) {
            resources.getColor(com.quanerex.android.andesui.R.color.andes_transparent)
        } else
            Color.parseColor(hexValue)

        progressPaint.color = resColor
    }

    open fun setStrokeAndColor(width: Float, colorBackground: String?, colorProgress: String?) {
        setStrokeWidth(width)
        setBackgroundColor(colorBackground)
        setProgressColor(colorProgress)
    }

    /**
     * Sets the same width on both ring paints, so the background ring and the progress arc stay
     * equally thick.
     */
    fun setStrokeWidth(width: Float) {
        this.strokeWidth = DimensionUtils.toPixels(width, context)
        backgroundPaint.strokeWidth = width
        progressPaint.strokeWidth = width
    }
}
