/*
 * Holds one screenshot's metadata and an optional bitmap. Only userTimestamp can be reassigned,
 * and a null asset means the upload carries no image body.
 */
package com.quanerex.android.screenshots_manager.core.domain.model

import android.graphics.Bitmap

data class ScreenshotDTO(
    val sessionId: String,
    val userId: String,
    val viewName: String,
    val viewId: String,
    val traceabilityId: String,
    var userTimestamp: Long,
    val devicePlatform: String,
    val appName: String,
    val furyContextName: String,
    val mimeType: String,
    val asset: Bitmap?
)
