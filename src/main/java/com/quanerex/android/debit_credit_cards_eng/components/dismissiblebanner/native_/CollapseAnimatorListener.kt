/*
 * Runs the collapse step of a banner dismissal once the animation it listens to has ended. It
 * animates an integer from the banner root's height plus its vertical padding down to DEFAULT_FLAG
 * over 500 ms, and passes the update listener that v builds from the binding.
 */
package com.quanerex.android.debit_credit_cards_eng.components.dismissiblebanner.native_

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import androidx.camera.view.v
import com.quanerex.android.debit_credit_cards_eng.components.databinding.DismissableBannerBinding

class CollapseAnimatorListener(private val binding: DismissableBannerBinding) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // Keeps the adapter's own end handling before the collapse starts.
        super.onAnimationEnd(animation)
        // Animates from the banner's full height (padding included) down to zero.
        val animator = ValueAnimator.ofInt(
            binding.rootFrame.height + binding.rootFrame.paddingTop + binding.rootFrame.paddingBottom,
            DEFAULT_FLAG
        )
        // With a height of 100 and top and bottom padding of 8 each, values run from 116 down to 0
        // in this time.
        animator.duration = 500
        animator.addUpdateListener(v(binding, 16))
        animator.start()
    }

    companion object {
        /**
         * Used as the final value of the collapse animation.
         */
        const val DEFAULT_FLAG = 0
    }
}
