/*
 * Keeps the indeterminate animation looping: when an animator set ends, a new set starts unless
 * the component is stopping, and the finish is reported either way.
 */
package com.quanerex.android.credits.ui_components.components.composite.basics.progress_bar

import android.animation.Animator

class IndeterminateAnimatorListener(
    val progressBarComponent: ProgressBarComponent
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        if (!progressBarComponent.isStopping) {
            progressBarComponent.startIndeterminateAnimation()
        }
        // The component notifies its delegate only while it isn't idle.
        ProgressBarComponent.dispatchFinishEvent(progressBarComponent)
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
