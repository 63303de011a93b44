/*
 * Plays an animation on a container view with an optional end callback, or cancels it.
 */
package com.quanerex.android.credits.ui_components.components.interfaces

import android.view.View

interface InteractionAnimator {
    fun play(container: View, onAnimationEnd: (() -> Unit)? = null)
    fun cancel()
}
