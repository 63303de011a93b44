package com.quanerex.android.mlwebkit.landing.animations

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator

/**
 * The landing's loading animation: a short timer that is started when a page starts or finishes
 * loading and tells the listener when it ends. The listeners it added are kept in [listeners] so
 * the host can drop them when it is destroyed.
 */
class LandingAnimations(listener: LandingAnimationListener) {

    val listeners: MutableList<Animator.AnimatorListener> = mutableListOf()

    val loadingAnimator: Animator? = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = ANIMATION_DURATION_MS
    }

    init {
        val endListener = object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                listener.onAnimationFinished()
            }
        }
        listeners.add(endListener)
        loadingAnimator?.addListener(endListener)
    }

    private companion object {
        const val ANIMATION_DURATION_MS = 300L
    }
}
