package com.quanerex.android.performance.tools.monitoring.fps

import android.view.Choreographer
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

/**
 * Counts the frames Choreographer reports and, once per sampling window, hands the frame rate of
 * that window to [onFpsSample]. Subclasses that override [doFrame] must call super.
 */
internal abstract class FpsSampleCallback(
    private val windowNanos: Long = TimeUnit.SECONDS.toNanos(1),
) : Choreographer.FrameCallback {

    private var windowStartNanos = -1L
    private var frames = 0

    abstract fun onFpsSample(fps: Int)

    override fun doFrame(frameTimeNanos: Long) {
        if (windowStartNanos < 0) {
            windowStartNanos = frameTimeNanos
            frames = 0
            return
        }
        frames++
        val elapsed = frameTimeNanos - windowStartNanos
        if (elapsed >= windowNanos) {
            onFpsSample((frames * TimeUnit.SECONDS.toNanos(1).toDouble() / elapsed).roundToInt())
            windowStartNanos = frameTimeNanos
            frames = 0
        }
    }
}
