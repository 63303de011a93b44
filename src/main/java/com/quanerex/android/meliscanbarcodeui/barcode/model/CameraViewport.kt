package com.quanerex.android.meliscanbarcodeui.barcode.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Camera viewport configuration.
 *
 * @param cameraWidth Camera viewport width
 * @param cameraHeight Camera viewport height
 */
@Model
data class CameraViewport(
    val cameraWidth: Int,
    val cameraHeight: Int
)
