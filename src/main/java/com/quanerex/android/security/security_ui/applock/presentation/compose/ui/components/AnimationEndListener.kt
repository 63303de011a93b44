/*
 * Passes only an Animator's end event to a callback kept in Compose State.
 */
package com.quanerex.android.security.security_ui.applock.presentation.compose.ui.components

import android.animation.Animator
import androidx.compose.runtime.State

class AnimationEndListener(
    val currentOnEnd: State<(() -> Unit)?>,
) : Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator) {
        // Read when the animation ends, so the newest lambda runs; a null value does nothing.
        currentOnEnd.value?.invoke()
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationStart(animator: Animator) {
    }
}
