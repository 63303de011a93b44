package com.quanerex.android.andesui.segmentedcontrol.utils

import android.animation.ValueAnimator

/**
 * Animates the thumb view.
 *
 * @property touchHandler - the handler whose thumb view gets animated.
 * @param mode - `0` moves the thumb horizontally; any other value resizes its width.
 */
internal class ThumbAnimatorUpdateListener(
    private val touchHandler: ThumbTouchHandler,
    private val mode: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            // Mode 0 must be driven by ValueAnimator.ofFloat and other modes by ofInt. A mismatch
            // throws ClassCastException on the first frame.
            0 -> animation.animatedValue.let {
                touchHandler.thumbView.x = it as Float
            }
            else -> animation.animatedValue.let {
                val value = it as Int
                val layoutParams = touchHandler.thumbView.layoutParams
                layoutParams.width = value
                // Assigning layoutParams back requests a new layout. Changing the width field
                // alone would not resize the thumb.
                touchHandler.thumbView.layoutParams = layoutParams
            }
        }
    }

}
