/*
 * Once a fade-out ends, sets the view GONE and disables it, so it no longer takes layout space or
 * input.
 */
package com.quanerex.android.liveness_detection.liveness.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

internal class FadeOutListener(private val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        view.visibility = View.GONE
        view.isEnabled = false
    }
}
