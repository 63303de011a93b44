package com.quanerex.android.andesui.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Listener that prepares the view's visibility when an animation starts
 * and triggers a callback when it ends.
 *
 * @param view View whose visibility is being toggled.
 * @param visible Target visibility state for the view.
 * @param callback Callback to trigger when the animation ends.
 */
internal class ToggleVisibilityListener(
    private val view: View,
    private val visible: Boolean,
    private val callback: (() -> Unit)?
) : AnimatorListenerAdapter() {

    /**
     * Visibility is only prepared at start and never finished here; the end just runs the
     * callback.
     */
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        callback?.invoke()
    }

    /**
     * Runs before super so the view's visibility is set before the animation's first frame.
     */
    override fun onAnimationStart(animation: Animator) {
        AnimationsUtils.prepareVisibility(view, visible)
        super.onAnimationStart(animation)
    }
}
