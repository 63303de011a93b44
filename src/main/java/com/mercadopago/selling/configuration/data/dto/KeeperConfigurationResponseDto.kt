/*
 * Holds a keeper configuration response with its id, etag and status code, keeping the
 * configuration body as a raw, nullable JsonElement.
 */
package com.mercadopago.selling.configuration.data.dto

import androidx.annotation.Keep
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

@Keep
data class KeeperConfigurationResponseDto(
    val id: String,
    @SerializedName("etag") val etag: String,
    @SerializedName("configuration") val configuration: JsonElement?,
    val statusCode: Int
)
