/*
 * Hides the background image when its fade-out ends, so the image does not reappear at full
 * opacity after the animation finishes.
 */
package com.quanerex.android.security.security_ui.presentation.animateCircleReveal

import android.view.View
import android.view.animation.Animation

internal class FadeOutEndListener(val activity: AnimateCircleRevealActivity) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) = Unit

    override fun onAnimationRepeat(animation: Animation) = Unit

    override fun onAnimationEnd(animation: Animation) {
        with(activity.binding) {
            imgOfContext.visibility = View.GONE
        }
    }
}
