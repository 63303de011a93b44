/*
 * On animation end, runs the optional callback, then hands the view and target visibility to
 * AnimationsUtils.finishVisibility.
 */
package com.quanerex.android.andesui.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

internal class FinishVisibilityListener(
    private val callback: (() -> Unit)?,
    private val view: View,
    private val visible: Boolean
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // The callback runs before finishVisibility, so it sees the view as the animation left it.
        callback?.invoke()
        AnimationsUtils.finishVisibility(view, visible)
    }
}
