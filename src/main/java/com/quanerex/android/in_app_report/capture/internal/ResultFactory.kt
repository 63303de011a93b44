/*
 * Wraps a CaptureSource in a fresh handler that mirrors its success or error; a source that isn't
 * a ScreenshotResultHandler fails the cast.
 */
package com.quanerex.android.in_app_report.capture.internal

import com.quanerex.android.in_app_report.capture.CaptureSource

internal class ResultFactory {
    companion object {
        fun from(another: CaptureSource): ScreenshotResultHandler {
            val result = ScreenshotResultHandler()
            (another as ScreenshotResultHandler).subscribe(result::onSuccess, result::onError)
            return result
        }
    }
}
