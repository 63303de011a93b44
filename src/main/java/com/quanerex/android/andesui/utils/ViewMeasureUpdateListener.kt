package com.quanerex.android.andesui.utils

import android.animation.ValueAnimator
import android.view.View

/**
 * Applies an Int ValueAnimator's value to a view's size on every frame: its width when [mode] is 0
 * (a container widening from one width to another), its height for every other mode (the
 * collapse animations that shrink a view from its full height to 0). The layout params are
 * assigned back so the new size is laid out.
 */
class ViewMeasureUpdateListener(private val view: View, private val mode: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        val params = view.layoutParams ?: return
        if (mode == 0) params.width = value else params.height = value
        view.layoutParams = params
    }
}
