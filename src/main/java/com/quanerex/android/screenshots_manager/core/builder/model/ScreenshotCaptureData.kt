/*
 * Holds the identifying fields describing one screenshot capture.
 */
package com.quanerex.android.screenshots_manager.core.builder.model

data class ScreenshotCaptureData(
    val viewName: String,
    val viewId: String,
    val traceabilityId: String,
    val appName: String,
    val furyContextName: String,
)
