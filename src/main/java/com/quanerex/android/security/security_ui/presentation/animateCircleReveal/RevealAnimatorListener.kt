/*
 * Ties the fade-out to the circular reveal: when the reveal starts, both images begin fading, and
 * when it ends, the layout is hidden, the end is tracked and the activity finishes.
 */
package com.quanerex.android.security.security_ui.presentation.animateCircleReveal

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

internal class RevealAnimatorListener(val activity: AnimateCircleRevealActivity) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)

        // Nothing fades if onCreate returned early and no animation was loaded.
        activity.fadeOutAnimation?.let {
            with(activity.binding) {
                imgOfContext.startAnimation(it)
                imgVpOfContext.startAnimation(it)
            }
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // Hiding the layout before finishing keeps it from showing again at full size once the
        // reveal stops clipping it.
        activity.binding.layout.visibility = View.GONE

        activity.viewModel.onAnimationEnd()
        activity.finish()
    }
}
