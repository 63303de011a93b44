package com.quanerex.android.everest_canvas.api.models.ref

import com.quanerex.android.everest_canvas.api.models.custom.CanvasRepeatMode

/**
 * A handle to a loaded animation: play it, stop it, or change how it plays. A null argument of
 * applyAnimationOptions leaves that option as it was.
 */
interface IAnimationRef {
    fun play()

    fun pause()

    fun stop()

    fun isPlaying(): Boolean

    fun applyAnimationOptions(
        loopAnimation: Boolean? = null,
        animationSpeed: Float? = null,
        animationCount: Int? = null,
        frame: Int? = null,
        repeatMode: CanvasRepeatMode? = null,
    )
}
