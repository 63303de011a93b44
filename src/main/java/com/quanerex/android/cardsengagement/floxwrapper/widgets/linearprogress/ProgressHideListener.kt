/*
 * Fades a progress bar to transparent after its progress animation ends, but only when the target
 * progress is exactly 100 and hiding on completion is enabled.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.linearprogress

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.ProgressBar

internal class ProgressHideListener(
    private val progress: Int,
    private val hideWhenComplete: Boolean,
    private val progressBar: ProgressBar,
    private val duration: Long
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        if (progress == 100 && hideWhenComplete) {
            // Clearing the animator's listener keeps this one from firing again when the fade
            // ends.
            progressBar.animate()
                .alpha(0f)
                .setDuration(duration)
                .setListener(null)
        }
    }
}
