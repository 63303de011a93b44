package com.quanerex.android.remedychallenge.feature.threeds.model

import com.google.gson.annotations.SerializedName

/**
 * The SDK's ephemeral public key as a JSON Web Key (key type, curve and coordinates). The SDK
 * hands it over as JSON text, which is parsed into this class.
 */
internal data class EphemeralPublicKey(
    @SerializedName("kty") val kty: String?,
    @SerializedName("crv") val crv: String?,
    @SerializedName("x") val x: String?,
    @SerializedName("y") val y: String?
)
