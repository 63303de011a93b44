/*
 * Writes the finished-recording state into the given Bundle: a "complete" marker, the configured
 * output location fields, and the caller's result bundle.
 */
package com.quanerex.android.in_app_report.recording

import android.os.Bundle
import com.quanerex.android.in_app_report.recording.core.RecordingConfig

internal class CompleteState(private val config: RecordingConfig, private val resultData: Bundle?) : Function1<Bundle, Unit> {
    override fun invoke(sendState: Bundle) {
        sendState.apply {
            putString("state", "complete")
            putBoolean("wasUriSet", config.wasUriSet)
            putString("outputPath", config.outputPath)
            putString("fileName", config.fileName)
            putString("fullPath", config.fullPath)
            putParcelable("uri", config.uri)
            // resultData may be null; it is still stored under "result".
            putBundle("result", resultData)
        }
    }
}
