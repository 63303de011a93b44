/*
 * Animator listener that, when its animation ends, passes the stored payload to whatever finish
 * listener the button holds at that moment, and does nothing if none is set.
 */
package com.quanerex.android.smarttokenization.presentation.ui.custom

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

internal class AnimationEndListener(
    private val buttonProgress: ButtonProgress,
    private val payload: Any?,
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        buttonProgress.finishAnimationListener?.onResult(payload)
    }
}
