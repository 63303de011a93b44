/*
 * Holds a CanvasShimmer, a gradient shader built from its colors and positions at the current
 * bounds, and a ValueAnimator whose frames only invalidate the drawable; each draw moves the
 * shader by the animator's current value. setShimmer rebuilds both shader and animator, and
 * onBoundsChange rebuilds the shader. Changes to the shimmer's fields therefore show only after
 * one of these runs.
 */
package com.quanerex.android.everest_canvas.shimmer

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RadialGradient
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import kotlin.math.max
import kotlin.math.sqrt
import kotlin.math.tan

/**
 * Draws a [CanvasShimmer]: its highlight band moves across the bounds while the animation runs.
 */
class CanvasShimmerDrawable : Drawable() {

    private val updateListener = ValueAnimator.AnimatorUpdateListener { onShimmerAnimationUpdate(this, it) }
    private val shimmerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER) }
    private val drawRect = Rect()
    private val shaderMatrix = Matrix()
    private var animator: ValueAnimator? = null
    private var shimmer: CanvasShimmer? = null

    fun setShimmer(shimmer: CanvasShimmer?) {
        this.shimmer = shimmer
        // A null shimmer or clipToChildren true gives SRC_IN, which keeps the band only where the
        // canvas already has pixels; false draws it over them with SRC_OVER.
        shimmerPaint.xfermode = PorterDuffXfermode(if (shimmer?.clipToChildren == false) PorterDuff.Mode.SRC_OVER else PorterDuff.Mode.SRC_IN)
        updateShader()
        updateValueAnimator()
        invalidateSelf()
    }

    fun getShimmer(): CanvasShimmer? = shimmer

    fun startShimmer() {
        animator?.takeIf { !it.isStarted && callback != null }?.start()
    }

    fun stopShimmer() {
        animator?.takeIf { it.isStarted }?.cancel()
    }

    fun isShimmerStarted(): Boolean = animator?.isStarted == true

    fun maybeStartShimmer() {
        if (shimmer?.autoStart == true) startShimmer()
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        drawRect.set(bounds)
        updateShader()
        maybeStartShimmer()
    }

    override fun draw(canvas: Canvas) {
        val shimmer = shimmer ?: return
        // updateShader builds no shader until both sides of the bounds are above zero, so nothing
        // is drawn before then.
        if (shimmerPaint.shader == null) return
        val tiltTan = tan(Math.toRadians(shimmer.tilt.toDouble())).toFloat()
        // The travel spans the bounds plus the extra reach the tilt adds: at 20 degrees tan is
        // about 0.364, so a 100 by 50 rect gives a width travel of 100 + 0.364 × 50 ≈ 118.2.
        val translateHeight = drawRect.height() + tiltTan * drawRect.width()
        val translateWidth = drawRect.width() + tiltTan * drawRect.height()
        val fraction = animator?.animatedValue as? Float ?: 0f
        // The offset goes from -travel to +travel as the fraction goes from 0 to 1, reversed for
        // right-to-left and bottom-to-top. A fraction above 1, reached during the repeat delay,
        // pushes the band further out of view.
        val (dx, dy) = when (shimmer.direction) {
            CanvasShimmer.DIRECTION_RIGHT_TO_LEFT -> offset(translateWidth, -translateWidth, fraction) to 0f
            CanvasShimmer.DIRECTION_TOP_TO_BOTTOM -> 0f to offset(-translateHeight, translateHeight, fraction)
            CanvasShimmer.DIRECTION_BOTTOM_TO_TOP -> 0f to offset(translateHeight, -translateHeight, fraction)
            else -> offset(-translateWidth, translateWidth, fraction) to 0f
        }
        shaderMatrix.reset()
        shaderMatrix.setRotate(shimmer.tilt, drawRect.width() / 2f, drawRect.height() / 2f)
        shaderMatrix.postTranslate(dx, dy)
        shimmerPaint.shader.setLocalMatrix(shaderMatrix)
        canvas.drawRect(drawRect, shimmerPaint)
    }

    override fun setAlpha(alpha: Int) = Unit

    override fun setColorFilter(colorFilter: ColorFilter?) = Unit

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int =
        if (shimmer?.clipToChildren == true || shimmer?.let { it.baseColor ushr 24 == 0xFF } == true) PixelFormat.OPAQUE else PixelFormat.TRANSLUCENT

    private fun offset(start: Float, end: Float, percent: Float) = start + (end - start) * percent

    private fun updateValueAnimator() {
        val shimmer = shimmer ?: return
        // Remembers whether the old animator was running so the new one resumes it; the old one is
        // cancelled and stripped of listeners so it can no longer invalidate.
        val started = animator?.isStarted == true
        animator?.apply {
            cancel()
            removeAllUpdateListeners()
        }
        // Range and duration both grow by the repeat delay, so the sweep keeps its speed: duration
        // 1000 and delay 500 give 0 to 1.5 over 1500 ms, the last third off-screen.
        animator = ValueAnimator.ofFloat(0f, 1f + (shimmer.repeatDelay.toFloat() / shimmer.animationDuration)).apply {
            repeatMode = shimmer.repeatMode
            repeatCount = shimmer.repeatCount
            startDelay = shimmer.startDelay
            duration = shimmer.animationDuration + shimmer.repeatDelay
            addUpdateListener(updateListener)
        }
        if (started) animator?.start()
    }

    private fun updateShader() {
        val shimmer = shimmer ?: return
        val bounds = bounds
        val boundsWidth = bounds.width()
        val boundsHeight = bounds.height()
        if (boundsWidth == 0 || boundsHeight == 0) return
        val width = shimmer.width(boundsWidth)
        val height = shimmer.height(boundsHeight)
        shimmerPaint.shader = if (shimmer.shape == CanvasShimmer.SHAPE_RADIAL) {
            // The radius is the larger side over √2, so 200 by 100 gives about 141.4.
            RadialGradient(
                width / 2f, height / 2f, (max(width, height) / sqrt(2.0)).toFloat(),
                shimmer.colors, shimmer.positions, Shader.TileMode.CLAMP,
            )
        } else {
            // Right-to-left reuses the left-to-right gradient, as does bottom-to-top for
            // top-to-bottom; only the translation in draw reverses.
            val vertical = shimmer.direction == CanvasShimmer.DIRECTION_TOP_TO_BOTTOM ||
                shimmer.direction == CanvasShimmer.DIRECTION_BOTTOM_TO_TOP
            LinearGradient(
                0f, 0f, if (vertical) 0f else width.toFloat(), if (vertical) height.toFloat() else 0f,
                shimmer.colors, shimmer.positions, Shader.TileMode.CLAMP,
            )
        }
    }

    companion object {
        /** Redraws the drawable for a new frame of its animation. */
        @JvmStatic
        fun onShimmerAnimationUpdate(drawable: CanvasShimmerDrawable, animator: ValueAnimator) {
            drawable.invalidateSelf()
        }
    }
}
