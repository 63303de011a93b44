/*
 * Fades a banner out and then shrinks it: when the first animation ends, a second animator lowers
 * the layout's height to zero so its space is freed.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.dismissiblebanner.flox

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.widget.FrameLayout

class CollapseAnimatorListener(private val layout: FrameLayout) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // Starts at height plus top and bottom padding, e.g. 100 + 8 + 8 = 116, and runs down to 0
        // over 500 ms.
        ValueAnimator.ofInt(layout.height + layout.paddingTop + layout.paddingBottom, 0).apply {
            duration = 500
            addUpdateListener { updatedAnimation ->
                layout.layoutParams.height = updatedAnimation.animatedValue as Int
                layout.requestLayout()
            }
            start()
        }
    }
}
