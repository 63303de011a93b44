/*
 * Makes a container's elevation follow a running ValueAnimator: on every frame, whatever mode
 * holds, the animated value becomes owner.container's elevation.
 */
package com.quanerex.android.discounts.payers.home.view.ui

import android.animation.ValueAnimator

internal class ElevationUpdateListener(
    private val owner: ContainerOwner,
    private val mode: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                // The animated value must be a Float, or this cast throws ClassCastException.
                owner.container.elevation = animation.animatedValue as Float
            }

            else -> {
                owner.container.elevation = animation.animatedValue as Float
            }
        }
    }
}
