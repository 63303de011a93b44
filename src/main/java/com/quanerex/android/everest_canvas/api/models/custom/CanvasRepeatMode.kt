package com.quanerex.android.everest_canvas.api.models.custom

import android.animation.ValueAnimator

/**
 * What an animation does when it reaches its end and is to play again.
 */
enum class CanvasRepeatMode(val value: Int) {
    RESTART(ValueAnimator.RESTART),
    REVERSE(ValueAnimator.REVERSE),
}
