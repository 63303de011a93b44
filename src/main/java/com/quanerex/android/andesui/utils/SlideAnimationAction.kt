/*
 * A function object that slides the view it is called with, animating the property named by
 * position.direction over the given duration.
 */
package com.quanerex.android.andesui.utils

import android.animation.ObjectAnimator
import android.view.View

internal class SlideAnimationAction (
    private val position: AnimationsUtils.Position,
    private val distance: Float,
    private val duration: Long,
    private val callback: ((View) -> Unit)?
) : (View) -> Unit {

    override fun invoke(view: View) {
        val listener = AnimationEndListener(callback, view)
        // Given one value, ObjectAnimator animates from the property's current value to it; for
        // example, distance 100 and sense -1 give -100.
        val translationAnimation = ObjectAnimator.ofFloat(
            view,
            position.direction,
            distance * position.sense
        )
        translationAnimation.duration = duration
        // The listener is added before start, so the end event reaches the callback.
        translationAnimation.addListener(listener)
        translationAnimation.start()
    }
}
