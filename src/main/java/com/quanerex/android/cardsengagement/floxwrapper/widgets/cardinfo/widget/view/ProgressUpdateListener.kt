/*
 * Copies each animated int into the bar's raw currentProgress, which bypasses the clamping in the
 * progress setter. It then invalidates the bar so onDraw redraws the arc. Both mode branches do
 * the same thing.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget.view

import android.animation.ValueAnimator

class ProgressUpdateListener(private val progressBar: CardInfoCvvCircleProgressBar,private val mode:Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when(mode){
            CardInfoCvvCircleProgressBar.defaultIndex -> {
                progressBar.currentProgress = valueAnimator.animatedValue as Int
                progressBar.invalidate()
            }
            else -> {
                progressBar.currentProgress = valueAnimator.animatedValue as Int
                progressBar.invalidate()
            }
        }
    }
}
