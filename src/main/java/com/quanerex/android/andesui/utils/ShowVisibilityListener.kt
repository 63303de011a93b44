/*
 * Prepares the view through AnimationsUtils.prepareVisibility as the animation starts, and runs
 * the optional callback once it ends.
 */
package com.quanerex.android.andesui.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

internal class ShowVisibilityListener(
    private val view: View,
    private val visible: Boolean,
    private val callback: (() -> Unit)?
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // No finishVisibility call follows, so the callback is the only end action.
        callback?.invoke()
    }

    override fun onAnimationStart(animation: Animator) {
        AnimationsUtils.prepareVisibility(view, visible)
        super.onAnimationStart(animation)
    }
}
