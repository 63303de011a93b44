/*
 * On animation end, runs the optional callback on the view, then sets the view's alpha to the
 * stored value.
 */
package com.quanerex.android.andesui.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class FadeEndAction(
    private val callback: ((View) -> Unit)?,
    private val view: View,
    private val alpha: Float
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // The callback runs first, so it sees the alpha the animation left.
        callback?.invoke(view)
        view.alpha = alpha
    }
}
