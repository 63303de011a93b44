/*
 * Turns Choreographer frame callbacks into a flow of FPS samples. The callback re-posts itself
 * every frame to keep sampling, and closing the flow removes it.
 */
package com.quanerex.android.performance.tools.monitoring.fps

import android.view.Choreographer
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

internal fun fpsCallbackFlow(): Flow<Int> = callbackFlow {
    // getInstance returns the Choreographer of the calling thread, so the flow must be collected
    // on a thread with a Looper.
    val choreographer = Choreographer.getInstance()
    val callback = object : FpsSampleCallback() {
        override fun onFpsSample(fps: Int) {
            // trySend never suspends the frame callback; if the channel can't accept the sample,
            // it is lost.
            trySend(fps)
        }

        override fun doFrame(frameTimeNanos: Long) {
            super.doFrame(frameTimeNanos)
            choreographer.postFrameCallback(this)
        }
    }
    choreographer.postFrameCallback(callback)
    awaitClose {
        choreographer.removeFrameCallback(callback)
    }
}
