/*
 * Creates an FVCustomRecorder from a video config, a float value and an optional result callback,
 * advancing a private counter on each call.
 */
package com.quanerex.android.facevalidation.obfuscated.recorder

import com.quanerex.android.facevalidation.obfuscated.media.RecordingResult
import com.quanerex.android.facevalidation.obfuscated.media.VideoConfig

public object FVCustomRecorderFactory {
    private var dispatchState = 0
    private var setValue = 1
    private var counter = 1
    private var stateFactory = (counter + 53) % 128

    /**
     * The callback may be null; the recorder is returned as built, after the counter update.
     */
    @JvmStatic
    fun create(config: VideoConfig, f: Float, callback: ((RecordingResult) -> Unit)?): FVCustomRecorder {
        val recorder = FVCustomRecorder(config, f, callback)
        val value = setValue
        val i = value and 0x1b
        val i1 = -(-((value xor 0x1b) or i))
        dispatchState = (((i or i1) shl 1) - (i1 xor i)) % 128
        return recorder
    }
}
