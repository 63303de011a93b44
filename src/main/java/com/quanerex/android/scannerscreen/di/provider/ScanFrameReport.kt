package com.quanerex.android.scannerscreen.di.provider

import com.quanerex.android.mlwebkit.core.WebKitView
import com.quanerex.android.scannerscreen.domain.model.FrameMetadata
import com.quanerex.android.scannerscreen.domain.model.pipeline.ScanMatch
import com.quanerex.android.scannerscreen.domain.model.pipeline.serialize

/**
 * Emits a `ScanMatch.Frame` callback when no scanner pipeline is configured, carrying the
 * current frame as a base64 string.
 */
internal class ScanFrameReport(
    private val webKitView: WebKitView,
    private val scanCallbackName: String,
    private val frameMetadata: FrameMetadata,
    private val capturedImageData: String
) {

    /**
     * Used only when no pipeline is configured. The serialized Frame carries the frame metadata
     * together with the whole base64 image, so payload size follows frame size.
     */
    fun invoke() {
        webKitView.executeJavascriptMethod(
            ScanMatch.Frame(frameMetadata, capturedImageData).serialize(),
            scanCallbackName
        )
    }
}
