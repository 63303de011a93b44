/*
 * An AppCompatImageView whose content is clipped to a rounded rectangle filling the view. Every
 * draw builds a new path over the current width and height, clips the canvas to it, and then lets
 * the superclass draw inside the clip.
 */
package com.quanerex.android.advertising.adn.presentation.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.gms.internal.mlkit_vision_common.w4

/**
 * Picture with rounded corners
 */
class RoundedCornersImageView : AppCompatImageView {
    companion object {
        /**
         * Computed once from w4.c(8) and shared by every instance.
         */
        private val CORNER_RADIUS = w4.c(8).toFloat()
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) :
        super(context, attrs, defStyle)

    override fun onDraw(canvas: Canvas) {
        val path = Path()
        // The rectangle is rebuilt from the current size on each draw, so the rounding follows any
        // resize.
        val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())

        path.addRoundRect(rect, CORNER_RADIUS, CORNER_RADIUS, Path.Direction.CW)
        canvas.clipPath(path)

        super.onDraw(canvas)
    }
}
