package com.quanerex.android.navigation_manager.tabbar.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import com.quanerex.android.navigation_manager.tabbar.R

/**
 * Background of the Mp3 tab bar's visual container: a white bar of [barHeight] pixels at the
 * bottom of the bounds, with a soft shadow blurred into the space above it (the container is the
 * bar's height plus the shadow blur radius).
 */
class VisualContainerBackgroundDrawable(
    context: Context,
    private val barHeight: Int,
) : Drawable() {

    private val blurRadius =
        context.resources.getDimensionPixelSize(R.dimen.navigation_manager_tabbar_shadow_blur_radius).toFloat()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.FILL
        setShadowLayer(blurRadius, 0f, 0f, SHADOW_COLOR)
    }

    override fun draw(canvas: Canvas) {
        val top = (bounds.bottom - barHeight).coerceAtLeast(bounds.top).toFloat()
        canvas.drawRect(bounds.left.toFloat(), top, bounds.right.toFloat(), bounds.bottom.toFloat(), paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    private companion object {
        // Black at about 12% opacity.
        const val SHADOW_COLOR = 0x1F000000
    }
}
