/*
 * Module-internal Gson request body that pairs a security code with the reauth_id and reauth_token
 * values, all non-null.
 */
package com.quanerex.android.activation.core.dto.createpin.cardtoken

import com.google.gson.annotations.SerializedName

internal data class PinCardTokenBody(
    @SerializedName("security_code")
    val securityCode: String,
    @SerializedName("reauth_id")
    val reauthId: String,
    @SerializedName("reauth_token")
    val reauthToken: String
)
