/*
 * When an animation ends, turns off outline clipping on the given FrameLayout and removes its
 * outline provider, so the layout then draws unclipped.
 */
package com.quanerex.android.da_management.features.scanner

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.FrameLayout

class ClearOutlineListener(private val layout: FrameLayout) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        layout.apply {
            clipToOutline = false
            outlineProvider = null
        }
    }
}
