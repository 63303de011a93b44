/*
 * Carries one tracking entry read from JSON: a path, a type and an optional string-to-string
 * extra_data map, each null when its key is absent.
 */
package com.mercadopago.android.transfersdiscovery.core.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class TrackData(
    @SerializedName("path")
    val path: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("extra_data")
    val extraData: Map<String, String>?
)
