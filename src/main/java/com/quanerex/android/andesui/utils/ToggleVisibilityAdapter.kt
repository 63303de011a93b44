/*
 * At animation start, passes the view and target visibility to AnimationsUtils.prepareVisibility;
 * at animation end, runs the optional callback.
 */
package com.quanerex.android.andesui.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

internal class ToggleVisibilityAdapter(
    private val view: View,
    private val visible: Boolean,
    private val callback: (() -> Unit)?
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        AnimationsUtils.prepareVisibility(view, visible)
        super.onAnimationStart(animation)
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // A null callback leaves the end step with nothing to do.
        callback?.invoke()
    }
}
