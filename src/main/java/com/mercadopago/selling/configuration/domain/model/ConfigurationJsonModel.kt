package com.mercadopago.selling.configuration.domain.model

import com.google.gson.annotations.SerializedName
import com.mercadopago.selling.configuration.data.dto.ConfigurationDto

/**
 * Configuration the Json model mapper that stores the Etag, and the configuration response body
 * @property
 * id String
 * etag the etag of the configuration
 * configuration the response body request
 * statusCode Int
 */
data class ConfigurationJsonModel(
    val id: String,
    @SerializedName("etag")
    val etag: String,
    @SerializedName("configuration")
    val configuration: ConfigurationDto,
    val statusCode: Int
)
