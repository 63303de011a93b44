/*
 * Invokes the stored callback whenever an attached animator reports its end; other animator events
 * are ignored.
 */
package com.quanerex.android.instore_ui_components.core.orderCarouselComponent.stepper

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class CallbackAnimatorListener(val callback: () -> Unit) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animator: Animator) {
        callback()
    }
}
