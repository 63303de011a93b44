/*
 * When the status view's entrance animation is cancelled, calls resetViews so the badge shows and
 * the text hides; a normal end changes nothing.
 */
package com.quanerex.android.creditcard.dashboard.components.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class AnimatedStatusListener(private val statusView: AnimatedStatusView) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        // Animation Ends
    }

    override fun onAnimationCancel(animation: Animator) {
        statusView.resetViews()
    }
}
