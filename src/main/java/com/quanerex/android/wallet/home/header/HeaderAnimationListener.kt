/*
 * Finishes the header's hide-button exit animation. When the slide-out animator ends, it collapses
 * the eye button and, if the title prefix was hidden, shows the prefix again with a 300 ms slide
 * in from the left; the other callbacks do nothing.
 */
package com.quanerex.android.wallet.home.header

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.widget.RelativeLayout
import androidx.core.view.updateLayoutParams

internal class HeaderAnimationListener(private val headerView: WalletHomeHeaderView) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        // no-op
    }

    override fun onAnimationEnd(animation: Animator) {
        // isShown is false when the header or any ancestor is not visible or not attached, so
        // nothing is touched in that case.
        if (headerView.isShown) {
            with(headerView.binding) {
                walletHomeHeaderEyeBtn.run {
                    updateLayoutParams { width = 0 }
                }
                walletHomeTitlePrefix.run {
                    if (this.visibility != View.VISIBLE) {
                        this.visibility = View.VISIBLE
                        ObjectAnimator.ofFloat(this, RelativeLayout.TRANSLATION_X.name, -this.width.toFloat(), 0.0f).apply {
                            duration = 300
                            start()
                        }
                    }
                }
            }
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        // no-op
    }

    override fun onAnimationRepeat(animation: Animator) {
        // no-op
    }
}
