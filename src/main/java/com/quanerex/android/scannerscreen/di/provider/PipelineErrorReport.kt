/*
 * Reports a pipeline failure by building an error payload with code pipeline_error and the given
 * throwable, then calling the web view's configured JavaScript error callback.
 */
package com.quanerex.android.scannerscreen.di.provider

import com.quanerex.android.mlwebkit.core.WebKitView

/**
 * Emits an error callback when the scanner pipeline fails during processing.
 */
internal class PipelineErrorReport(
    private val webKitView: WebKitView,
    private val errorCallbackName: String,
    private val throwable: Throwable
) {

    fun invoke() {
        webKitView.executeJavascriptMethod(
            PayloadFactory.errorPayload(
                "pipeline_error",
                "Failed to process scan",
                throwable
            ),
            errorCallbackName
        )
    }
}
