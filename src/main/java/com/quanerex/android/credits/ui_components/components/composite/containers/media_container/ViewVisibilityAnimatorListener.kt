/*
 * Sets a view's visibility when an alpha animation ends, but only when hide is true: GONE if the
 * animation targeted zero alpha, otherwise VISIBLE.
 */
package com.quanerex.android.credits.ui_components.components.composite.containers.media_container

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

internal class ViewVisibilityAnimatorListener(
    private val hide: Boolean,
    private val view: View,
    private val shouldBeHidden: Boolean,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (hide) view.visibility = if (shouldBeHidden) View.GONE else View.VISIBLE
    }
}
