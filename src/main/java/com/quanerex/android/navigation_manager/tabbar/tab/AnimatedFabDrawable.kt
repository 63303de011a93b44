package com.quanerex.android.navigation_manager.tabbar.tab

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import kotlin.math.min

/**
 * Drawable that fills a circle from its center with the selected color over an idle-colored background.
 */
internal class AnimatedFabDrawable(
    private var idleColor: Int,
    private var selectedColor: Int
) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var currentRadius: Float = 0f
    private var maxRadius: Float = 0f
    private var isSelected: Boolean = false
    private var animator: ValueAnimator? = null

    companion object {
        const val FAB_ANIMATION_DURATION = 300L
    }

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        val centerX = bounds.exactCenterX()
        val centerY = bounds.exactCenterY()

        // Calculate the maximum radius based on the drawable bounds
        val newMaxRadius = min(bounds.width(), bounds.height()) / 2f
        // Seeds maxRadius only while it is still zero, so animateToSelected has a target even if
        // draw runs before onBoundsChange. Once set, only onBoundsChange updates it.
        if (maxRadius == 0f) {
            maxRadius = newMaxRadius
        }

        // Always draw the idle background
        paint.color = idleColor
        // The background uses the radius from the current bounds, not the cached maxRadius.
        canvas.drawCircle(centerX, centerY, newMaxRadius, paint)

        // Draw the filled circle if we have a radius
        if (currentRadius > 0) {
            paint.color = selectedColor
            canvas.drawCircle(centerX, centerY, currentRadius, paint)
        }
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        // Recalculate max radius when bounds change
        maxRadius = min(bounds.width(), bounds.height()) / 2f
        // If we're currently in selected state, update the current radius to match
        if (isSelected && currentRadius == 0f) {
            currentRadius = maxRadius
            invalidateSelf()
        }
    }

    /**
     * Animate the fill up from center
     */
    fun animateToSelected() {
        // Repeated calls are ignored. isSelected is set before the zero-size return, so
        // onBoundsChange can still fill it later.
        if (isSelected) return
        isSelected = true

        // Cancelling first stops two animators from writing currentRadius at once.
        animator?.cancel()

        if (maxRadius == 0f) {
            currentRadius = 0f
            invalidateSelf()
            return
        }

        // Example: 48x56 bounds give maxRadius 24, so the fill grows from 0 to 24 over 300 ms.
        val targetRadius = maxRadius
        animator = ValueAnimator.ofFloat(0f, targetRadius).apply {
            duration = FAB_ANIMATION_DURATION
            addUpdateListener { animation ->
                currentRadius = animation.animatedValue as Float
                invalidateSelf()
            }
            start()
        }
    }

    /**
     * Animate the fill down (reverse) - keep circular
     */
    fun animateToIdle() {
        if (!isSelected) return
        isSelected = false

        animator?.cancel()

        // Shrinking starts from the current radius, so reversing mid-animation continues from
        // where the fill stopped instead of jumping.
        val startRadius = currentRadius
        animator = ValueAnimator.ofFloat(startRadius, 0f).apply {
            duration = FAB_ANIMATION_DURATION
            addUpdateListener { animation ->
                currentRadius = animation.animatedValue as Float
                invalidateSelf()
            }
            start()
        }
    }

    /**
     * Cancel any running animation and redraw
     */
    fun resetState() {
        // isSelected and currentRadius are left unchanged, so the fill is redrawn at its last
        // radius.
        animator?.cancel()
        animator = null
        invalidateSelf()
    }

    /**
     * Update colors (for theme changes)
     */
    fun updateColors(newIdleColor: Int, newSelectedColor: Int) {
        val oldIdleColor = idleColor
        val oldSelectedColor = selectedColor
        idleColor = newIdleColor
        selectedColor = newSelectedColor

        // Only invalidate if colors actually changed
        if (oldIdleColor != newIdleColor || oldSelectedColor != newSelectedColor) {
            invalidateSelf()
        }
    }
}
