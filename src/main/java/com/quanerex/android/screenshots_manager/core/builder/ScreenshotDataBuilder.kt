/*
 * Gathers optional view and context names, then builds ScreenshotCaptureData for a given view id
 * with a fixed app name.
 */
package com.quanerex.android.screenshots_manager.core.builder

import com.quanerex.android.screenshots_manager.core.builder.model.ScreenshotCaptureData

class ScreenshotDataBuilder {
    var viewName: String? = null
    var furyContextName: String? = null

    fun build(viewId: String): ScreenshotCaptureData {
        // Names left unset become empty strings, so build never has to handle null.
        val safeViewName = viewName ?: ""
        val safeFuryContextName = furyContextName ?: ""

        // Only viewName, viewId and furyContextName vary; traceabilityId is always empty.
        return ScreenshotCaptureData(
            viewName = safeViewName,
            viewId = viewId,
            traceabilityId = "",
            appName = "fury-congrats-sdk-android",
            furyContextName = safeFuryContextName,
        )
    }
}
