/*
 * When the animation it listens to ends, starts a 500 ms ValueAnimator that counts from the view's
 * full height down to zero, passing each value to ViewMeasureUpdateListener.
 */
package com.quanerex.android.debit_credit_cards_eng.components.messageinfo.native_

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import com.quanerex.android.andesui.utils.ViewMeasureUpdateListener

class ViewPaddingAnimatorListener(
    val view: View
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)

        // A view 100 px tall with 8 px padding above and below gives 116, so the values run from
        // 116 down to 0.
        val to = view.height + view.paddingTop + view.paddingBottom
        val animator = ValueAnimator.ofInt(to, INITIAL_STATE)
        animator.duration = 500
        animator.addUpdateListener(ViewMeasureUpdateListener(view, 6))
        animator.start()
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
