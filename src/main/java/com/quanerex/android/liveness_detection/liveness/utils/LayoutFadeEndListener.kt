/*
 * Chains a second animation: when the animator it listens to ends, it hands the layout, target
 * height and duration to DrawAssetUtils.animateSlideIn. The other callbacks do nothing.
 */
package com.quanerex.android.liveness_detection.liveness.utils

import android.animation.Animator
import android.widget.RelativeLayout

internal class LayoutFadeEndListener(
    private val layout: RelativeLayout,
    private val targetHeight: Int,
    private val duration: Long
) : Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator) {
        DrawAssetUtils.animateSlideIn(layout, targetHeight, duration)
    }

    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
