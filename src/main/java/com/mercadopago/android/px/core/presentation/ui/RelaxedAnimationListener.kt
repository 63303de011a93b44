package com.mercadopago.android.px.core.presentation.ui

import android.view.animation.Animation

/**
 * Lets callers pass only the callbacks they care about instead of overriding all three listener methods.
 */
class RelaxedAnimationListener(
    val onStart: ((Animation) -> Unit) = {},
    val onEnd: ((Animation) -> Unit) = {},
    val onRepeat: ((Animation) -> Unit) = { },
) : Animation.AnimationListener {

    // Each callback defaults to a no-op, so any event the caller did not pass is ignored.
    override fun onAnimationEnd(animation: Animation) {
        onEnd.invoke(animation)
    }

    override fun onAnimationRepeat(animation: Animation) {
        onRepeat.invoke(animation)
    }

    override fun onAnimationStart(animation: Animation) {
        onStart.invoke(animation)
    }

}
