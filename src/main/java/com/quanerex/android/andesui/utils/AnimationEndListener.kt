package com.quanerex.android.andesui.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/** Calls [callback] with [view] once the animation it listens to ends; nothing when callback is null. */
internal class AnimationEndListener(
    private val callback: ((View) -> Unit)?,
    private val view: View
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        callback?.invoke(view)
    }
}
