/*
 * Handles the end of finalAnimator, the last step of the transition, by clearing its listeners and
 * running the end callback; a cancel runs the cancel callback instead.
 */
package com.quanerex.android.wallet.home.api.common.pill.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class PillSlideEndListener(
    private val view: HomePillView,
    private val onFadeInAnimationEnd: (() -> Unit)?,
    private val onCancelFadeInAnimation: (() -> Unit)?,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)

        // If the pill is not shown, for example detached or with a hidden ancestor, neither
        // callback runs and the listeners stay attached.
        if (!view.isShown) return

        view.finalAnimator?.removeAllListeners()
        onFadeInAnimationEnd?.invoke()
    }

    override fun onAnimationCancel(animation: Animator) {
        super.onAnimationCancel(animation)
        view.finalAnimator?.removeAllListeners()
        onCancelFadeInAnimation?.invoke()
    }
}
