/*
 * Drives a RecyclerView's height from a ValueAnimator: each frame's animated value becomes the
 * layout height, and a new layout is requested.
 */
package com.quanerex.android.andesui.utils

import android.animation.ValueAnimator
import androidx.recyclerview.widget.RecyclerView

class HeightUpdateListener(
    private val recyclerView: RecyclerView,
    private val direction: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(it: ValueAnimator) {
        if (direction == 0) {
            // The animator must produce Int values, as from ValueAnimator.ofInt, or this cast
            // throws ClassCastException.
            val newHeight = it.animatedValue as Int
            val layoutParams = recyclerView.layoutParams
            layoutParams.height = newHeight
            // Reassigning layoutParams marks them changed, and requestLayout makes the new height
            // apply.
            recyclerView.layoutParams = layoutParams
            recyclerView.requestLayout()
        } else {
            val newHeight = it.animatedValue as Int
            val layoutParams = recyclerView.layoutParams
            layoutParams.height = newHeight
            recyclerView.layoutParams = layoutParams
            recyclerView.requestLayout()
        }
    }
}
