/*
 * Holds an image description decoded from JSON by Gson, mapping the snake_case key
 * accessibility_text; absent keys leave fields null.
 */
package com.mercadopago.android.transfersdiscovery.core.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ImageData(
    @SerializedName("src") val src: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("accessibility_text") val accessibilityText: String?
)
