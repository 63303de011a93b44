package com.quanerex.android.maxwell_integrations.components.mobileactions.camera.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Camera image result. type defaults to "jpg".
 */
@Model
data class CameraImageResponse(
    val type: String = "jpg",
    val size: Int = 0,
    val data: String = "",
)
