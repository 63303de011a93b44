/*
 * Handles the end of the first step of the pill transition: when initialAnimator finishes, the
 * pill shows finalPill's text and emoji or icon, then finalAnimator starts. On cancel only the
 * optional callback runs, and finalAnimator does not start.
 */
package com.quanerex.android.wallet.home.api.common.pill.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class PillFadeOutListener(
    private val view: HomePillView,
    private val onCancelFadeOutAnimation: (() -> Unit)?,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // Clears the listeners from initialAnimator, so reusing it does not fire this listener
        // again.
        view.initialAnimator?.removeAllListeners()
        with(view) {
            // The text is set directly, without the ellipsizing that setupText applies.
            binding.badgeCdiText.text = finalPill?.text
            setupEmojiOrIcon(finalPill?.emoji, finalPill?.icon)
            finalAnimator?.start()
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        super.onAnimationCancel(animation)
        view.initialAnimator?.removeAllListeners()
        onCancelFadeOutAnimation?.invoke()
    }
}
