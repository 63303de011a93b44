/*
 * Makes the given view VISIBLE when an animation ends, ignoring start and repeat events.
 */
package com.quanerex.android.instore.vending.core.ui

import android.view.View
import android.view.animation.Animation

class VisibilityAnimationListener(val view: View) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}
    override fun onAnimationEnd(animation: Animation) {
        view.visibility = View.VISIBLE
    }
    override fun onAnimationRepeat(animation: Animation) {}
}
