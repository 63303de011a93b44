/*
 * Holds an encoded screenshot string with its dimensions, kilobyte size, estimated Base64 size and
 * compression ratio; only base64 is public.
 */
package com.quanerex.android.maxwell_integrations.components.maxwellcontext.mobileactions.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ScreenshotData(
    val base64: String,
    private val width: Int,
    private val height: Int,
    private val sizeKB: Int,
    private val estimatedBase64SizeKB: Int,
    private val compressionRatio: Int
)
