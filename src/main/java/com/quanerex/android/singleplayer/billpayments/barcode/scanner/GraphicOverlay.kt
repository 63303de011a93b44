/*
 * Draws the scanner overlay: a thin translucent red rounded bar across the vertical center, then a
 * dark translucent mask with a rounded transparent window over roughly the middle third.
 * OverlayState builds the mask bitmap and the window rectangle on its first draw and reuses them
 * afterwards. getPermittedCoordinates exposes that window to callers. onDraw briefly takes lock,
 * so drawing waits while another holder has it.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.common.utils.MenuUtils

class GraphicOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val state = OverlayState(context.applicationContext)
    /**
     * Holders of this lock delay the next onDraw until they release it.
     */
    internal val lock = Any()

    private val rectOverlay: Paint = Paint()

    private val rectangleRect: RectF = RectF()
    /**
     * Sets the bar height (8dp), the horizontal inset (20dp) and the corner radius (50dp). The
     * 20dp inset is wider than the window's 16dp inset, so the bar fits inside the window.
     */
    private val rectangle = MenuUtils.dpToPx(8, context).toFloat()
    private val margin = MenuUtils.dpToPx(20, context).toFloat()
    private val radius = MenuUtils.dpToPx(50, context).toFloat()

    /**
     * Returns the live rectangle, not a copy. It stays all zeros until the first onDraw fills it
     * in.
     */
    fun getPermittedCoordinates(): RectF {
        return state.permittedRect
    }

    init {

        val textPaint: Paint = Paint()
        val textRectanglePaint: Paint = Paint()

        rectOverlay.color = ColorTokenResolver.getThemeAttrData(context, R.attr.andesColorRed600)
        // An alpha of 140 out of 255 makes the bar about 55% opaque.
        rectOverlay.alpha = 140
        rectOverlay.style = Paint.Style.FILL
        rectOverlay.strokeWidth = 1f

        textRectanglePaint.color = ColorTokenResolver.getThemeAttrData(context, R.attr.andesColorFillAccent)
        textRectanglePaint.alpha = 102
        textRectanglePaint.style = Paint.Style.FILL

        textPaint.color = ColorTokenResolver.getThemeAttrData(context, R.attr.andesColorGraySolid900)
        textPaint.textSize = 40.0f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Waits for any holder of the lock before drawing
        synchronized(lock) {
        }

        val canvasWidth = canvas.width.toFloat()
        val canvasHeight = canvas.height.toFloat()
        val centerY = canvasHeight * 0.5f

        // For example, on a 1080 px wide canvas where dpToPx gives 60 px for the margin, the bar
        // runs from x=60 to x=1020 and is centered on canvasHeight/2.
        rectangleRect.let {
            it.left = margin
            it.right = canvasWidth - it.left
            it.top = centerY - (rectangle * 0.5f)
            it.bottom = centerY + (rectangle * 0.5f)
        }

        canvas.drawRoundRect(rectangleRect, radius, radius, rectOverlay)
        // The mask is drawn after the bar, but the bar lies inside the transparent window, so it
        // stays visible.
        state.draw(canvas)
    }

    private class OverlayState(private val context: Context) {

        private val maskPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
        /**
         * Created once at the size of the first canvas drawn and reused on every later draw.
         */
        private var cutoutBitmap: Bitmap? = null
        val permittedRect = RectF()
        private var radius = 6.0f

        fun draw(canvas: Canvas) {
            val w = canvas.width.toFloat()
            val h = canvas.height.toFloat()
            val centerY = h * 0.5f

            val bMask: Bitmap?
            if (cutoutBitmap == null) {
                cutoutBitmap = Bitmap.createBitmap(w.toInt(), h.toInt(), Bitmap.Config.ARGB_8888)

                val c = context
                val m = MenuUtils.dpToPx(16, c).toFloat()
                radius = MenuUtils.dpToPx(6, c).toFloat()
                permittedRect.let {
                    it.left = m
                    it.right = w - m
                    it.top = centerY - (h * 0.333f * 0.5f)
                    it.bottom = centerY + (h * 0.333f * 0.5f)
                }
            }
            bMask = this.cutoutBitmap
            val canvasMask = bMask?.let { Canvas(it) }
            val maskRect = RectF(0f, 0f, w, h)

            // Fills the whole bitmap with black at alpha 153, about 60% opacity.
            maskPaint.apply {
                color = Color.BLACK
                alpha = 153
            }
            canvasMask?.drawRect(maskRect, maskPaint)

            maskPaint.apply {
                color = Color.TRANSPARENT
                // SRC_OUT keeps the source only where the destination is empty. A transparent
                // source over the opaque mask therefore clears those pixels and cuts the rounded
                // window.
                xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
            }
            canvasMask?.drawRoundRect(permittedRect, radius, radius, maskPaint)

            bMask?.let {
                // The finished mask is drawn at the origin, so it covers the full view.
                canvas.drawBitmap(it, 0f, 0f, null)
            }
        }
    }
}
