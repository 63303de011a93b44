package com.mercadopago.android.px.core.presentation.ui

import android.animation.Animator

/**
 * An AnimatorListener that forwards each callback to a function; every function defaults to a no-op.
 */
class RelaxedAnimatorListener(
    private val onStart: (Animator) -> Unit = {},
    private val onEnd: (Animator) -> Unit = {},
    private val onCancel: (Animator) -> Unit = {},
    private val onRepeat: (Animator) -> Unit = {}
) : Animator.AnimatorListener {

    override fun onAnimationCancel(animation: Animator) {
        onCancel(animation)
    }

    override fun onAnimationEnd(animation: Animator) {
        onEnd(animation)
    }

    override fun onAnimationRepeat(animation: Animator) {
        onRepeat(animation)
    }

    override fun onAnimationStart(animation: Animator) {
        onStart(animation)
    }
}
