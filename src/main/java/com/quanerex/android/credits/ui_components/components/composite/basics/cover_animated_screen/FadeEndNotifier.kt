/*
 * Attached by applyState to each animator set before queueing; on end it calls onAnimationFinished
 * only when getLocalDelegate's safe cast yields a listener, otherwise nothing happens.
 */
package com.quanerex.android.credits.ui_components.components.composite.basics.cover_animated_screen

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** Notifies the screen's delegate when an animation set ends. */
internal class FadeEndNotifier(
    private val coverAnimatedScreen: CoverAnimatedScreen
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        coverAnimatedScreen.getLocalDelegate()?.onAnimationFinished()
    }
}
