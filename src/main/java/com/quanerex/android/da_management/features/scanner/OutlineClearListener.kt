/*
 * When an animation ends, turns off outline clipping on the given layout and removes its outline
 * provider, so it draws unclipped.
 */
package com.quanerex.android.da_management.features.scanner

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.FrameLayout

class OutlineClearListener(
    private val layout: FrameLayout
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        layout.clipToOutline = false
        layout.outlineProvider = null
    }
}
