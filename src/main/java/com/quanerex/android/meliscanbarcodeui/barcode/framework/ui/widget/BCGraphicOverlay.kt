package com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.widget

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
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.utils.DensityUtils

/**
 * A view drawn on top of an associated preview (i.e., the camera preview). It renders a
 * horizontal guide bar centered in the view and a dimming mask with a rounded hole that
 * marks the permitted area.
 */
@Suppress("TooManyFunctions")
class BCGraphicOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Returns the permitted drawing area within this overlay.
     */
    val permittedCoordinates: RectF
        get() = mask.holeRect

    val framePaint = Paint()
    val frameRect = RectF()

    // ==================== Mask for hole ====================
    private val mask: HoleMask = HoleMask(context.applicationContext)

    private val frameHeight = DensityUtils.scaleByDensity(8, context)
    private val frameInset = DensityUtils.scaleByDensity(20, context)
    private val frameCornerRadius = DensityUtils.scaleByDensity(50, context)

    init {
        framePaint.apply {
            color = Color.RED
            style = Paint.Style.FILL
            strokeWidth = 1F
            // Set after color, because setting color also replaces alpha. 140 of 255 is about 55%
            // opacity.
            alpha = 140
        }

        val accentPaint = Paint()
        accentPaint.apply {
            color = ColorTokenResolver.resolveColor(context, AndesColorTokens.andesColorFillAccent)
            style = Paint.Style.FILL
            alpha = 102
        }

        val textPaint = Paint()
        textPaint.apply {
            color = Color.BLACK
            textSize = 40f
        }
    }

    /**
     * Draw the overlay: frame (rounded rectangle) and mask with rounded hole.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val width = width.toFloat()
        val height = height.toFloat()

        // Dibujar el rectángulo redondeado centrado horizontalmente
        val left = frameInset
        val right = width - frameInset
        // The bar is centered vertically: with height 1000 and frameHeight 24 it spans 488 to 512.
        val top = height * 0.5f - frameHeight / 2f
        val bottom = height * 0.5f + frameHeight / 2f
        // frameRect is public and rewritten on every draw.
        frameRect.set(left, top, right, bottom)
        canvas.drawRoundRect(frameRect, frameCornerRadius, frameCornerRadius, framePaint)

        // Dibujar la máscara CON HOLE: delega en HoleMask (gestiona su propio bitmap y paint)
        mask.draw(canvas)
    }

    /**
     * Helper that manages creation and drawing of the overlay mask with a rounded 'hole'.
     *
     * It lazily creates an intermediate bitmap where the mask (black with configured opacity)
     * is drawn. The inner rounded-rect is then cleared using PorterDuff.
     */
    @Suppress("MagicNumber")
    internal class HoleMask(private val context: Context) {
        private var maskBitmap: Bitmap? = null
        private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        val holeRect = RectF()
        /**
         * Replaced by the density-scaled value in buildBitmap before the first use.
         */
        private var holeCornerRadius: Float = 6f

        private fun buildBitmap(width: Int, height: Int) {
            // The hole is a third of the height and centered: for a 1200 px tall canvas it spans
            // 400 to 800.
            val heightFactor = 0.333f

            // Height of the hole
            val frameHeight = height * heightFactor

            // Create intermediate bitmap so we can clear the inner rounded rect (PorterDuff)
            maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

            // Inset offsets and corner radius based on density
            val inset = DensityUtils.scaleByDensity(16, context)
            holeCornerRadius = DensityUtils.scaleByDensity(6, context)

            // Compute rounded-hole where the frame will be drawn (centered in view)
            val holeLeft = inset
            val holeRight = width - inset
            val holeTop = (height * 0.5f - frameHeight / 2f)
            val holeBottom = (height * 0.5f + frameHeight / 2f)
            holeRect.set(holeLeft, holeTop, holeRight, holeBottom)
        }

        /**
         * Draw the mask onto the provided canvas through an intermediate bitmap that is
         * created on the first call.
         */
        fun draw(canvas: Canvas) {
            val width = canvas.width.toFloat()
            val height = canvas.height.toFloat()

            // The bitmap is built only on the first draw, so its size and holeRect keep the first
            // canvas size. Until then permittedCoordinates is an empty 0,0,0,0 rect.
            if (maskBitmap == null) {
                buildBitmap(width.toInt(), height.toInt())
            }

            // A new Canvas wraps the same bitmap on every draw, and the mask is repainted each
            // time.
            val maskBitmapCanvas: Canvas? = maskBitmap?.let { bitmap -> Canvas(bitmap) }

            val fullRect = RectF(0f, 0f, width, height)

            maskPaint.apply {
                color = Color.BLACK
                // Set after color, because setting color also replaces alpha. 153 of 255 is 60%
                // opacity.
                alpha = 153
            }
            // draw mask with requested opacity and then cut out the inner rounded rect
            maskBitmapCanvas?.drawRect(fullRect, maskPaint)

            // Reutilizar maskPaint para clear con PorterDuff.
            maskPaint.apply {
                color = Color.TRANSPARENT
                // SRC_OUT keeps the source only where the destination is empty, so the transparent
                // source clears the dimmed pixels under the rounded rect, opening the hole.
                xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
            }

            maskBitmapCanvas?.drawRoundRect(holeRect, holeCornerRadius, holeCornerRadius, maskPaint)

            // draw final mask bitmap onto the real canvas
            maskBitmap?.let { canvas.drawBitmap(it, 0f, 0f, null) }
        }

        companion object
    }

    companion object
}
