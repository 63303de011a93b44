package com.quanerex.android.scannerscreen.di.provider

import com.quanerex.android.mlwebkit.core.WebKitView

/**
 * Emits an error callback when the current frame could not be turned into a base64 string.
 */
internal class FrameCaptureErrorReport(
    private val webKitView: WebKitView,
    private val errorCallbackName: String
) {

    /**
     * There is no underlying cause here, so a new IllegalStateException is built to fill
     * errorPayload's throwable argument.
     */
    fun invoke() {
        webKitView.executeJavascriptMethod(
            PayloadFactory.errorPayload(
                "frame_capture_error",
                "Failed to capture frame",
                IllegalStateException("Failed to capture frame")
            ),
            errorCallbackName
        )
    }
}
