package com.quanerex.android.credits.merchant.openmarket.events.dataEncrypt

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Each storage entry named in keys is overwritten with its encrypted value.
 */
@Model
data class DataEncryptEventData(
    // Token backend
    val publicKey: String,
    // Clave interna donde se guarda la clave publica generada
    val internalKey: String,
    val keys: Array<String>
) : Serializable
