/*
 * Wraps a camera failure in an error payload tagged camera_error and passes it, with the
 * throwable, to the web view's named JavaScript error callback on invoke.
 */
package com.quanerex.android.scannerscreen.di.provider

import com.quanerex.android.mlwebkit.core.WebKitView

/**
 * Emits an error callback for camera failures.
 */
internal class CameraErrorReport(
    private val webKitView: WebKitView,
    private val errorCallbackName: String,
    private val throwable: Throwable
) {

    fun invoke() {
        webKitView.executeJavascriptMethod(
            PayloadFactory.errorPayload(
                "camera_error",
                "Camera error",
                throwable
            ),
            errorCallbackName
        )
    }
}
