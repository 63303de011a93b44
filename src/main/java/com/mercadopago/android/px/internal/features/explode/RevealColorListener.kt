/*
 * Handles the reveal animation's lifecycle. On start, it cross-fades the reveal view's background
 * from startColor to endColor. A pause or cancel is handed to the fragment together with a
 * DescriptionFadeInListener. At the end it detaches all listeners, and any exception is reported
 * through the view model when tracking is on.
 */
package com.mercadopago.android.px.internal.features.explode

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import com.google.android.gms.internal.mlkit_vision_face.x3

class RevealColorListener(private val fragment: ExplodingFragment, private val startColor: Int, private val endColor: Int) : AnimatorListenerAdapter() {

    override fun onAnimationPause(animation: Animator) {
        fragment.handleInterruptedAnimation(animation, DescriptionFadeInListener(fragment, 0))
    }

    override fun onAnimationCancel(animation: Animator) {
        fragment.handleInterruptedAnimation(animation, DescriptionFadeInListener(fragment, 1))
    }

    override fun onAnimationStart(animation: Animator) {
        x3.b(fragment.circle)
        x3.b(fragment.icon)
        x3.f(fragment.reveal)
        val colors = arrayOf<Drawable>(ColorDrawable(startColor), ColorDrawable(endColor))
        val drawable = TransitionDrawable(colors)
        fragment.reveal.background = drawable
        // The fade uses the animation's own duration, so the colour change and the reveal end
        // together. The Long duration is truncated to Int.
        drawable.startTransition(animation.duration.toInt())
    }

    override fun onAnimationEnd(animation: Animator) {
        fragment.run {
            // Every fragment-state check must pass; otherwise the end is ignored and the listeners
            // stay attached.
            if (isAdded && context != null && animation != null && view != null && !isRemoving) {
                try {
                    animation.removeAllListeners()
                    if (isTrackingEnabled) {
                        Unit
                    }
                } catch (ex: Exception) {
                    if (isTrackingEnabled) {
                        viewModel.trackFriction(ex)
                    }
                }
            }
        }
    }

    companion object {
        const val ZERO = 0
    }
}
