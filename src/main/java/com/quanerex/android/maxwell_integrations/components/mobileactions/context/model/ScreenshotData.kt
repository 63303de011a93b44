package com.quanerex.android.maxwell_integrations.components.mobileactions.context.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Data class for screenshot data.
 */
@Model
data class ScreenshotData(
    val base64: String,
    val width: Int,
    val height: Int,
    val sizeKB: Int,
    val estimatedBase64SizeKB: Int,
    val compressionRatio: Int,
    val filename: String? = null,
    // MIME type of the screenshot
    val mimeType: String? = null
)
