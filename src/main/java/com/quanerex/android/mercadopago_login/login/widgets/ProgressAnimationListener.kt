/*
 * Advances the stepper when a progress animation ends. It casts the view's current callback to
 * StepperCallback, which throws if it is another kind, and ignores start and repeat events.
 */
package com.quanerex.android.mercadopago_login.login.widgets

import android.view.animation.Animation

internal class ProgressAnimationListener(private val progressView: PausableProgressView) :
    Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) = Unit

    override fun onAnimationEnd(animation: Animation) {
        progressView.callbackPausable?.let { callback ->
            (callback as StepperCallback).stepper.startNext()
        }
    }

    override fun onAnimationRepeat(animation: Animation) = Unit
}
