/*
 * A scale animation that can freeze in place. While paused is true, each frame shifts startTime so
 * that the elapsed time stays where it was when the pause was first seen; clearing paused lets the
 * animation continue from that point.
 */
package com.quanerex.android.mercadopago_login.login.widgets.animation

import android.view.animation.ScaleAnimation
import android.view.animation.Transformation

class PausableScaleAnimation(
    fromX: Float,
    toX: Float,
    fromY: Float,
    toY: Float,
    pivotXType: Int,
    pivotXValue: Float,
    pivotYType: Int,
    pivotYValue: Float
) : ScaleAnimation(
    fromX, toX, fromY, toY, pivotXType, pivotXValue, pivotYType,
    pivotYValue
) {
    var pauseOffset: Int = 0
    var paused: Boolean = false

    override fun getTransformation(
        currentTime: Long,
        outTransformation: Transformation,
        scale: Float
    ): Boolean {
        // Zero marks the offset as not yet taken. For example, an animation started at 1000 ms
        // with a first paused frame at 1400 ms gives an offset of 400, and a frame at 2000 ms then
        // sets startTime to 1600. This class never resets the offset itself.
        if (paused && pauseOffset == 0) {
            pauseOffset = (currentTime - this.startTime).toInt()
        }

        if (paused) {
            this.startTime = currentTime - pauseOffset
        }

        return super.getTransformation(currentTime, outTransformation, scale)
    }
}
