/*
 * Runs a fade-style animation on the builder's main view and calls back once it ends. The builder
 * is reached through the lazily created ExplodeAnimation, and the secondary view is prepared
 * before the animator starts.
 */
package com.quanerex.android.ccapcommons.features.exploding.integration

import android.animation.ObjectAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import com.quanerex.android.cash_rails.commons.presentation.extension.prepareForAnimation
import com.quanerex.android.ccapcommons.R
import com.quanerex.android.ccapcommons.features.exploding.ExplodeAnimation
import com.quanerex.android.ccapcommons.features.exploding.ExplodeAnimatorListener

class Exploding(val builder: ExplodingBuilder) {

    /**
     * Created on first use and then reused by every later startExploding call on this instance.
     */
    private val explodeAnimation by lazy { ExplodeAnimation(this) }

    fun startExploding(onFinished: () -> Unit) {
        val animation = explodeAnimation
        animation.exploding.builder.secondaryView.prepareForAnimation()
        val view = animation.exploding.builder.view
        // Starts from the view's current alpha, so a partly faded view continues from where it is.
        val animator = ObjectAnimator.ofFloat(view, "alpha", view.alpha, 7000.0f)
        animator.interpolator = AccelerateDecelerateInterpolator()
        // The duration comes from an integer resource, so it can differ by resource configuration.
        animator.duration = animation.context.resources
            .getInteger(R.integer.ccap_commons_button_animation_time_filling).toLong()
        // The listener receives the animator and the animation and is the only path that reaches
        // onFinished.
        animator.addListener(ExplodeAnimatorListener(animator, animation) { onFinished() })
        animator.start()
    }
}
