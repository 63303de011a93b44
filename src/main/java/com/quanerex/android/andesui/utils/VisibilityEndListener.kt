package com.quanerex.android.andesui.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Listener fired when a visibility animation ends.
 *
 * @param view View whose visibility is being toggled.
 * @param visible Target visibility state for the view.
 * @param callback Callback to trigger when the animation ends.
 */
internal class VisibilityEndListener(
    private val view: View,
    private val visible: Boolean,
    private val callback: (() -> Unit)?
) : AnimatorListenerAdapter() {

    /**
     * Visibility is finished before the callback, so the callback sees the target state. This also
     * runs after a cancel.
     */
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        AnimationsUtils.finishVisibility(view, visible)
        callback?.invoke()
    }
}
