/*
 * Passes the end of a single progress run from animateProgress to the component, which notifies
 * its delegate if it isn't idle.
 */
package com.quanerex.android.credits.ui_components.components.composite.basics.progress_bar

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class ProgressCompletionListener(
    val progressBarComponent: ProgressBarComponent
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        ProgressBarComponent.dispatchFinishEvent(progressBarComponent)
    }
}
