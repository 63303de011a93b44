/*
 * Wraps another drawable and passes alpha, color filter and opacity straight through to it. On
 * every bounds change it rescales that drawable uniformly so it covers the new bounds, centered
 * horizontally and anchored at the top. Draw clips to the bounds, so whatever overflows is cut
 * off.
 */
package com.quanerex.android.mercadopago_login.login.activities

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import kotlin.math.roundToInt

internal class AspectFitDrawable(private val target: Drawable) : Drawable() {
    override fun draw(canvas: Canvas) {
        canvas.save()
        canvas.clipRect(bounds)
        target.draw(canvas)
        canvas.restore()
    }

    override fun getOpacity(): Int = target.opacity

    override fun setAlpha(alpha: Int) {
        target.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        target.colorFilter = colorFilter
    }

    // Fits the wrapped drawable's intrinsic size into the new bounds, keeping its aspect ratio.
    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        val srcRect = RectF(0f, 0f, target.intrinsicWidth.toFloat(), target.intrinsicHeight.toFloat())
        val dstRect = RectF(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())

        val matrix = Matrix()
        val reverse = Matrix()
        // Mapping the bounds into the intrinsic rect and then inverting gives a cover scale. For
        // example, with 100x100 bounds and a 200x100 source, the source maps to left -50, right
        // 150 and height 100, and top is then pinned to 0.
        matrix.setRectToRect(dstRect, srcRect, Matrix.ScaleToFit.CENTER)
        matrix.invert(reverse)
        reverse.mapRect(srcRect)

        target.setBounds(
                srcRect.left.roundToInt(),
                0,
                srcRect.right.roundToInt(),
                srcRect.bottom.roundToInt() - srcRect.top.roundToInt()
        )

        super.setBounds(left, top, right, bottom)
    }
}
