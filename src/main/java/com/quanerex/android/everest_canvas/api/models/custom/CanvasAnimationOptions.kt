package com.quanerex.android.everest_canvas.api.models.custom

import androidx.annotation.DrawableRes
import com.quanerex.android.everest_canvas.api.models.callbacks.CanvasAnimationCallback

/**
 * How an animation is played once loaded. Each with* call sets one option and returns the same
 * options, so calls chain.
 */
class CanvasAnimationOptions {

    var loopAnimation: Boolean = false
        private set
    var autoPlay: Boolean = true
        private set
    /** How many times the animation repeats after the first play; 0 plays it once. */
    var animationCount: Int = 0
        private set
    var repeatMode: CanvasRepeatMode = CanvasRepeatMode.RESTART
        private set
    var animationSpeed: Float = 1f
        private set
    @DrawableRes
    var fallbackResource: Int? = null
        private set
    var canvasAnimationCallback: CanvasAnimationCallback? = null
        private set

    fun withLoopAnimation(loopAnimation: Boolean) = apply { this.loopAnimation = loopAnimation }

    fun withAutoPlay(autoPlay: Boolean) = apply { this.autoPlay = autoPlay }

    fun withAnimationCount(animationCount: Int) = apply { this.animationCount = animationCount }

    fun withRepeatMode(repeatMode: CanvasRepeatMode) = apply { this.repeatMode = repeatMode }

    fun withAnimationSpeed(animationSpeed: Float) = apply { this.animationSpeed = animationSpeed }

    fun withFallbackResource(@DrawableRes fallbackResource: Int?) = apply { this.fallbackResource = fallbackResource }

    fun withCanvasAnimationCallback(callback: CanvasAnimationCallback?) = apply { this.canvasAnimationCallback = callback }
}
