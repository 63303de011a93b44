/*
 * Makes a view visible and enabled as soon as its fade-in starts, so a GONE view appears while its
 * alpha rises.
 */
package com.quanerex.android.liveness_detection.liveness.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

internal class FadeInListener(private val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        view.visibility = View.VISIBLE
        view.isEnabled = true
        super.onAnimationStart(animation)
    }
}
