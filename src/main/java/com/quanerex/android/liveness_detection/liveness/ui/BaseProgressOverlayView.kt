/*
 * Abstract full-view overlay that dims the screen around a figure and traces progress along its
 * outline. It holds the shared paints and the progress, inversion and figure-rect state that
 * subclasses read in drawOverlay. onDraw calls drawOverlay unless setDestroyed(true) was called.
 * Colors arrive as strings and fall back to resource colors when null or empty.
 */
package com.quanerex.android.liveness_detection.liveness.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.View

import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.liveness_detection.liveness.LivenessColors
import com.quanerex.android.liveness_detection.liveness.utils.DimensionUtils

abstract class BaseProgressOverlayView(context: Context) : View(context) {

    private var strokeWidth = 0f
    var progress = 0f
    /**
     * Subclasses read progress as a share of this, so 50 means half of the outline.
     */
    val max = 100f

    var invertOverlay = false
    var figureRect = RectF()

    private var destroyed = false

    val overlayPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        isAntiAlias = true
    }
    /**
     * CLEAR makes the pixels under the figure fully transparent, which punches the see-through
     * hole in the filled overlay.
     */
    val clearOverlayPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        isAntiAlias = true
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    val backgroundPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        isAntiAlias = true
        strokeWidth = this@BaseProgressOverlayView.strokeWidth
    }
    /**
     * SRC replaces the pixels underneath instead of blending, so the progress color shows exactly
     * as set over the background stroke.
     */
    val progressPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        isAntiAlias = true
        strokeCap = Paint.Cap.ROUND
        strokeWidth = this@BaseProgressOverlayView.strokeWidth
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
    }

    /**
     * A software layer gives the view its own bitmap, so the CLEAR paint erases only this view's
     * overlay pixels.
     */
    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    abstract fun drawOverlay(canvas: Canvas)

    override fun onDraw(canvas: Canvas) {
        // Once the view is marked destroyed it draws nothing until setDestroyed(false) is called.
        if (destroyed) return
        super.onDraw(canvas)
        drawOverlay(canvas)
    }

    fun setDestroyed(destroyed: Boolean) {
        this.destroyed = destroyed
    }

    /**
     * A null or empty string gives a transparent color. Any other string goes to Color.parseColor,
     * which throws IllegalArgumentException if it cannot parse the value.
     */
    fun setBackgroundColor(background: String?) {
        val color =
            if (background.isNullOrEmpty()) resources.getColor(ColorResources.andes_transparent) else Color.parseColor(
                background
            )
        backgroundPaint.color = color
    }

    /**
     * Unlike the stroke colors, an empty overlay color falls back to the liveness background
     * color, not to transparent.
     */
    fun setOverlayColor(overlay: String?) {
        val color =
            if (overlay.isNullOrEmpty()) resources.getColor(LivenessColors.ld_background) else Color.parseColor(
                overlay
            )
        overlayPaint.color = color
    }

    fun setProgressColor(progress: String?) {
        val color =
            if (progress.isNullOrEmpty()) resources.getColor(ColorResources.andes_transparent) else Color.parseColor(
                progress
            )
        progressPaint.color = color
    }

    open fun setStrokeAndColor(strokeWidth: Float, background: String?, progress: String?) {
        setStrokeWidth(strokeWidth)
        setBackgroundColor(background)
        setProgressColor(progress)
    }

    fun setStrokeWidth(strokeWidth: Float) {
        this.strokeWidth = DimensionUtils.toPx(strokeWidth, context)
        backgroundPaint.strokeWidth = strokeWidth
        progressPaint.strokeWidth = strokeWidth
    }

    companion object {}
}
