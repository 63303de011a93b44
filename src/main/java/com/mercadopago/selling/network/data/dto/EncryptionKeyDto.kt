/*
 * Gson model of an encryption key, where the JSON field "key" fills value and validThru is
 * optional.
 */
package com.mercadopago.selling.network.data.dto

import com.google.gson.annotations.SerializedName
import java.util.Date

internal data class EncryptionKeyDto(
    @SerializedName("key")
    val value: String,
    val kcv: String,
    val validThru: Date? = null
)
