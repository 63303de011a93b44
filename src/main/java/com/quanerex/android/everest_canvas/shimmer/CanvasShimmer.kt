package com.quanerex.android.everest_canvas.shimmer

import android.animation.ValueAnimator
import android.graphics.Color

/**
 * How a shimmer looks and moves: a highlight band (linear or radial) that sweeps over the content
 * in a direction, repeatedly. Change the fields, then call [updateColors] and [updatePositions].
 */
class CanvasShimmer {

    var direction: Int = DIRECTION_LEFT_TO_RIGHT
    var shape: Int = SHAPE_LINEAR
    var baseColor: Int = 0x4CFFFFFF
    var highlightColor: Int = Color.WHITE
    var intensity: Float = 0f
    var dropoff: Float = 0.5f
    var tilt: Float = 20f
    var widthRatio: Float = 1f
    var heightRatio: Float = 1f
    var autoStart: Boolean = true
    var clipToChildren: Boolean = true
    var repeatCount: Int = ValueAnimator.INFINITE
    var repeatMode: Int = ValueAnimator.RESTART
    var animationDuration: Long = 1000L
    var repeatDelay: Long = 0L
        private set
    var startDelay: Long = 0L

    /** The colors of the gradient, from the edge to the middle of the band and back. */
    val colors = IntArray(4)

    /** Where each of [colors] sits along the band, from 0 to 1. */
    val positions = FloatArray(4)

    init {
        updateColors()
        updatePositions()
    }

    fun setRepeatDelay(delay: Long) {
        require(delay >= 0) { "Given a negative repeat delay: $delay" }
        repeatDelay = delay
    }

    fun updateColors() {
        if (shape == SHAPE_RADIAL) {
            colors[0] = highlightColor
            colors[1] = highlightColor
            colors[2] = baseColor
            colors[3] = baseColor
        } else {
            colors[0] = baseColor
            colors[1] = highlightColor
            colors[2] = highlightColor
            colors[3] = baseColor
        }
    }

    fun updatePositions() {
        if (shape == SHAPE_RADIAL) {
            positions[0] = 0f
            positions[1] = minOf(intensity, 1f)
            positions[2] = minOf(intensity + dropoff, 1f)
            positions[3] = 1f
        } else {
            positions[0] = maxOf((1f - intensity - dropoff) / 2f, 0f)
            positions[1] = maxOf((1f - intensity - 0.001f) / 2f, 0f)
            positions[2] = minOf((1f + intensity + 0.001f) / 2f, 1f)
            positions[3] = minOf((1f + intensity + dropoff) / 2f, 1f)
        }
    }

    fun width(width: Int): Int = Math.round(widthRatio * width)

    fun height(height: Int): Int = Math.round(heightRatio * height)

    companion object {
        const val SHAPE_LINEAR = 0
        const val SHAPE_RADIAL = 1
        const val DIRECTION_LEFT_TO_RIGHT = 0
        const val DIRECTION_TOP_TO_BOTTOM = 1
        const val DIRECTION_RIGHT_TO_LEFT = 2
        const val DIRECTION_BOTTOM_TO_TOP = 3
    }
}
