/*
 * Runs a reveal animation for a button. Each startAnimation call reuses one lazily built
 * ExplodingAnimation around this animator, makes the reveal view from that animation's builder
 * visible, then runs an alpha ObjectAnimator on the button. The animator's length comes from an
 * integer resource. A ButtonMorphListener holding the animator, the animation and the caller's
 * callback is attached before start, so it receives every event the animator sends.
 */
package com.quanerex.android.ccapcommons.features.exploding.integration

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.ccapcommons.R
import com.quanerex.android.ccapcommons.extensions.show
import com.quanerex.android.ccapcommons.features.exploding.ButtonMorphListener
import com.quanerex.android.ccapcommons.features.exploding.ExplodingAnimation
import com.quanerex.android.ccapcommons.features.exploding.model.Status

/**
 * Integration - Button animator that reveals a view through an [ExplodingAnimation].
 * The pieces needed for the animation are taken from the builder.
 */

class ExplodingButtonAnimator(val builder: Builder) {

    /**
     * Built on the first startAnimation call and reused by later calls, so every call drives the
     * same ExplodingAnimation instance.
     */
    private val explodingAnimation = lazy { ExplodingAnimation(this) }

    fun startAnimation(onFinished: () -> Unit) {
        explodingAnimation.value.also { animation ->
            val onAnimationFinished = { onFinished() }
            val animatorBuilder = animation.buttonAnimator.builder
            animatorBuilder.reveal.show()
            val button: View = animatorBuilder.andesButton
            // Fades the button from its current alpha
            val animator = ObjectAnimator.ofFloat(button, "alpha", button.alpha, 7000f)
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.duration = animation.context.resources
                .getInteger(R.integer.ccap_commons_button_animation_time_filling).toLong()
            animator.addListener(ButtonMorphListener(animator, animation, onAnimationFinished))
            animator.start()
        }
    }

    class Builder(
        val andesButton: AndesButton,
        val reveal: View,
        val status: Status
    ) {
        var delay: Int? = null
    }
}
