/*
 * On animation end, passes the view and target visibility to AnimationsUtils.finishVisibility,
 * then runs the optional callback.
 */
package com.quanerex.android.andesui.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

internal class HideVisibilityListener(
    private val view: View,
    private val visible: Boolean,
    private val callback: (() -> Unit)?
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        AnimationsUtils.finishVisibility(view, visible)
        // The callback runs after finishVisibility, so it sees the finished state.
        callback?.invoke()
    }
}
