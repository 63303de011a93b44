/*
 * Draws a shimmer drawable over a FrameLayout's children and ties its animation to the view's
 * lifecycle. Construction reads canvas_shimmer_* XML attributes into a CanvasShimmer and hands it
 * to the drawable, and each layout sizes the drawable to the view. The drawable starts only while
 * the view is attached and stops on detach; when the view stops being visible it stops, and it may
 * resume when the view is visible again. showShimmer and hideShimmer flip a flag that dispatchDraw
 * checks after the children are drawn.
 */
package com.quanerex.android.everest_canvas.shimmer

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.models.CanvasContext

/**
 * A frame whose children are drawn with a shimmer over them while content loads. The look comes
 * from [canvasShimmer]; [showShimmer] and [hideShimmer] turn it on and off.
 */
open class CanvasShimmerFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val shimmerDrawable = CanvasShimmerDrawable()

    /** The shimmer's look; change it, then pass it to [setShimmer]. */
    var canvasShimmer: CanvasShimmer? = CanvasShimmer()
        protected set

    /** The context the shimmer was last shown for, for tracking. */
    var canvasContext: CanvasContext? = null
        private set

    /**
     * Whether dispatchDraw paints the shimmer; it starts true, so a new layout shows the shimmer
     * until hideShimmer.
     */
    private var showShimmer = true
    /**
     * Set only when a visibility change stopped a running shimmer, so it is resumed on becoming
     * visible and not otherwise.
     */
    private var stoppedShimmerBecauseVisibility = false

    init {
        // Clears the ViewGroup default that lets the framework skip this view's own drawing.
        setWillNotDraw(false)
        // With this view as callback, the drawable's invalidations redraw the view; verifyDrawable
        // accepts the drawable for that.
        shimmerDrawable.callback = this
        readAttributes(attrs)
        // Runs after readAttributes so the drawable gets the shimmer with the XML values applied.
        setShimmer(canvasShimmer)
    }

    fun setShimmer(shimmer: CanvasShimmer?): CanvasShimmerFrameLayout {
        canvasShimmer = shimmer
        shimmerDrawable.setShimmer(shimmer)
        if (shimmer?.clipToChildren == true) setLayerType(LAYER_TYPE_HARDWARE, null)
        return this
    }

    fun getShimmer(): CanvasShimmer? = canvasShimmer

    fun startShimmer() {
        // Before attachment this does nothing; onAttachedToWindow later asks the drawable to
        // start.
        if (isAttachedToWindow) shimmerDrawable.startShimmer()
    }

    fun stopShimmer() {
        // Cleared so an explicit stop is not undone when the view becomes visible again;
        // onVisibilityChanged sets the flag only after calling this.
        stoppedShimmerBecauseVisibility = false
        shimmerDrawable.stopShimmer()
    }

    fun isShimmerStarted(): Boolean = shimmerDrawable.isShimmerStarted()

    fun isShimmerVisible(): Boolean = showShimmer

    /** Shows the shimmer, starting it when [startShimmer] is true. */
    @JvmOverloads
    fun showShimmer(startShimmer: Boolean, canvasContext: CanvasContext? = null) {
        // Replaced on every call, so a call without a context clears the previous one.
        this.canvasContext = canvasContext
        showShimmer = true
        if (startShimmer) startShimmer()
        invalidate()
    }

    /** Stops and hides the shimmer; the children are drawn plainly. */
    fun hideShimmer() {
        stopShimmer()
        showShimmer = false
        invalidate()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The canvas in dispatchDraw uses this view's own coordinates, so the bounds start at 0,0.
        shimmerDrawable.setBounds(0, 0, width, height)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility != VISIBLE) {
            if (isShimmerStarted()) {
                stopShimmer()
                stoppedShimmerBecauseVisibility = true
            }
        } else if (stoppedShimmerBecauseVisibility) {
            shimmerDrawable.maybeStartShimmer()
            stoppedShimmerBecauseVisibility = false
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        shimmerDrawable.maybeStartShimmer()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopShimmer()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Drawn after the children so the shimmer lies over them.
        if (showShimmer) shimmerDrawable.draw(canvas)
    }

    override fun verifyDrawable(who: android.graphics.drawable.Drawable): Boolean =
        super.verifyDrawable(who) || who === shimmerDrawable

    /** Reads the canvas_shimmer_* attributes of the layout by name. */
    private fun readAttributes(attrs: AttributeSet?) {
        attrs ?: return
        val shimmer = canvasShimmer ?: return
        shimmer.autoStart = attrs.getAttributeBooleanValue(APP_NS, "canvas_shimmer_auto_start", shimmer.autoStart)
        shimmer.clipToChildren = attrs.getAttributeBooleanValue(APP_NS, "canvas_shimmer_clip_to_children", shimmer.clipToChildren)
        val baseAlpha = attrs.getAttributeFloatValue(APP_NS, "canvas_shimmer_base_alpha", -1f)
        // Puts the alpha in the top byte and keeps baseColor's RGB: 0.5 gives 127 (0x7F), and 2 is
        // clamped to 1, giving 255.
        if (baseAlpha >= 0f) shimmer.baseColor = (((baseAlpha.coerceIn(0f, 1f)) * 255).toInt() shl 24) or (shimmer.baseColor and 0x00FFFFFF)
        shimmer.animationDuration = attrs.getAttributeIntValue(APP_NS, "canvas_shimmer_duration", shimmer.animationDuration.toInt()).toLong()
        shimmer.repeatCount = attrs.getAttributeIntValue(APP_NS, "canvas_shimmer_repeat_count", shimmer.repeatCount)
        shimmer.setRepeatDelay(attrs.getAttributeIntValue(APP_NS, "canvas_shimmer_repeat_delay", shimmer.repeatDelay.toInt()).toLong())
        shimmer.startDelay = attrs.getAttributeIntValue(APP_NS, "canvas_shimmer_start_delay", shimmer.startDelay.toInt()).toLong()
        shimmer.direction = attrs.getAttributeIntValue(APP_NS, "canvas_shimmer_direction", shimmer.direction)
        shimmer.shape = attrs.getAttributeIntValue(APP_NS, "canvas_shimmer_shape", shimmer.shape)
        shimmer.dropoff = attrs.getAttributeFloatValue(APP_NS, "canvas_shimmer_dropoff", shimmer.dropoff)
        shimmer.intensity = attrs.getAttributeFloatValue(APP_NS, "canvas_shimmer_intensity", shimmer.intensity)
        shimmer.tilt = attrs.getAttributeFloatValue(APP_NS, "canvas_shimmer_tilt", shimmer.tilt)
        shimmer.updateColors()
        shimmer.updatePositions()
    }

    private companion object {
        const val APP_NS = "http://schemas.android.com/apk/res-auto"
    }
}
