/*
 * Runs a repeating pulse on a view using an AnimatorSet that the caller owns. startPulse shows the
 * view, plays a fade and two scale animators together, and attaches LoopingAnimatorListener so the
 * set restarts whenever it ends. stopPulse is what ends the loop.
 */
package com.quanerex.android.cardscomponents.utils

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import androidx.core.view.isVisible

object PulseAnimator {
    fun startPulse(pulse: View, animator: AnimatorSet) {
        pulse.isVisible = true
        val fadeOut = ObjectAnimator.ofFloat(
            pulse,
            "alpha",
            FADE_INIT_VALUE,
            FADE_FINAL_VALUE
        ).apply {
            duration = ANIMATION_DURATION
            startDelay = ANIMATION_START_DELAY
        }
        // Given a single value, the animator goes from the view's current scale to 1.3. Each cycle
        // waits 500 ms, then runs 1200 ms while alpha drops from 0.8 to 0.
        val incrementX = ObjectAnimator.ofFloat(
            pulse,
            "scaleX",
            SCALE_FINAL_VALUE
        )
        val incrementY = ObjectAnimator.ofFloat(
            pulse,
            "scaleY",
            SCALE_FINAL_VALUE
        )
        incrementX.duration = ANIMATION_DURATION
        incrementY.duration = ANIMATION_DURATION
        incrementX.startDelay = ANIMATION_START_DELAY
        incrementY.startDelay = ANIMATION_START_DELAY

        animator.playTogether(incrementX, incrementY, fadeOut)
        animator.addListener(LoopingAnimatorListener())
        animator.start()
    }

    fun stopPulse(pulse: View, animator: AnimatorSet) {
        pulse.isVisible = false
        // Listeners are removed first because cancel() also reports an end, which would make the
        // looping listener start the set again.
        animator.removeAllListeners()
        animator.cancel()

        pulse.alpha = 1F
        pulse.scaleX = 1F
        pulse.scaleY = 1F
    }

    private const val ANIMATION_DURATION: Long = 1200
    private const val ANIMATION_START_DELAY: Long = 500
    private const val FADE_INIT_VALUE = 0.8f
    private const val FADE_FINAL_VALUE = 0.0f
    private const val SCALE_FINAL_VALUE = 1.3f
}
