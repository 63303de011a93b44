/*
 * Plays queued animator sets in turn: each ending set clears the busy flag, then starts the next
 * set with a fresh copy of this listener attached.
 */
package com.quanerex.android.credits.ui_components.components.composite.basics.cover_animated_screen

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** Starts the next queued animation once the current one ends. */
internal class AnimationQueueAdvancer(
    private val coverAnimatedScreen: CoverAnimatedScreen
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        coverAnimatedScreen.isAnimating = false
        // An empty or null queue leaves isAnimating false, so the next set applyState queues
        // starts at once.
        coverAnimatedScreen.animatorQueue?.poll()?.let {
            coverAnimatedScreen.isAnimating = true
            it.addListener(AnimationQueueAdvancer(coverAnimatedScreen))
            it.start()
        }
    }
}
