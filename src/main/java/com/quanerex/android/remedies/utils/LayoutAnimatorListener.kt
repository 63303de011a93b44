/*
 * Chains a slide-in after another animation. The listener ignores start, cancel and repeat events,
 * and when the animation ends it asks DrawAssetUtils to slide in the stored layout with the stored
 * index and duration.
 */
package com.quanerex.android.remedies.utils

import android.animation.Animator
import android.widget.RelativeLayout

class LayoutAnimatorListener(
    private val layout: RelativeLayout, private val index: Int,
    private val duration: Long
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        DrawAssetUtils.animateSlideIn(layout, index, duration)
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
