package com.quanerex.android.andesui.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View

/** View animations of the design system: fades, slides and visibility changes around them. */
object AnimationsUtils {

    /** Direction of a fade. */
    enum class Fade { IN, OUT }

    /**
     * Where a slide moves a view: [direction] is the animated property and [sense] the sign of the
     * distance (LEFT and TOP move back, RIGHT and BOTTOM forward, CENTER back to its place).
     */
    enum class Position(val direction: String, val sense: Float) {
        LEFT("translationX", -1f),
        RIGHT("translationX", 1f),
        TOP("translationY", -1f),
        BOTTOM("translationY", 1f),
        CENTER("translationX", 0f),
    }

    /** Makes [view] visible before a showing animation starts. */
    @JvmStatic
    fun prepareVisibility(view: View, visible: Boolean) {
        if (visible) view.visibility = View.VISIBLE
    }

    /** Hides [view] once a hiding animation ends. */
    @JvmStatic
    fun finishVisibility(view: View, visible: Boolean) {
        if (!visible) view.visibility = View.GONE
    }

    /** Animates the alpha of [view] to [alpha] over [duration] ms after [startDelay] ms. */
    @JvmStatic
    fun animateAlpha(view: View, alpha: Float, duration: Long, startDelay: Long, endAction: (() -> Unit)?) {
        view.animate().alpha(alpha).setDuration(duration).setStartDelay(startDelay)
            .withEndAction { endAction?.invoke() }
            .start()
    }

    /** Shows [view] fading in after [startDelay] ms. */
    @JvmStatic
    fun fadeIn(startDelay: Long, view: View) {
        view.alpha = 0f
        prepareVisibility(view, true)
        animateAlpha(view, 1f, DEFAULT_DURATION, startDelay, null)
    }

    @JvmStatic
    fun fadeIn(view: View) = fadeIn(0L, view)

    /** Fades [view] out after [startDelay] ms and then hides it. */
    @JvmStatic
    fun fadeOut(startDelay: Long, view: View) {
        animateAlpha(view, 0f, DEFAULT_DURATION, startDelay) { finishVisibility(view, false) }
    }

    /** Slides [view] towards [position] by its own size over [duration] ms, then calls [callback]. */
    @JvmStatic
    fun slideView(view: View, position: Position, duration: Long, callback: ((View) -> Unit)?) {
        val distance = if (position.direction == "translationX") view.width.toFloat() else view.height.toFloat()
        val animator = ObjectAnimator.ofFloat(view, position.direction, distance * position.sense)
        animator.duration = duration
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                callback?.invoke(view)
            }
        })
        animator.start()
    }

    private const val DEFAULT_DURATION = 300L
}
