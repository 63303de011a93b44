/*
 * Serializable payload for the encrypt event: a Base64 server public key, the names of the values
 * to encrypt, an optional form to read them from, and the storage key that receives the ephemeral
 * public key.
 */
package com.mercadopago.android.credits.ifx_providers.dataEncrypt

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class DataEncryptEventData(
    val publicKey: String,
    val internalKey: String,
    val keys: Array<String>,
    val formId: String?) : Serializable
