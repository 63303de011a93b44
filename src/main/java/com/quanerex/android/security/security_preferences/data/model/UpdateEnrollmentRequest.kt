/*
 * Update body sending a public key, OS status and ppp_disabled flag, plus a reauth ID, reauth
 * token and operation ID that may each be null.
 */
package com.quanerex.android.security.security_preferences.data.model

import com.google.gson.annotations.SerializedName

/**
 * Property operationId is serialized under the JSON key aud.
 */
internal data class UpdateEnrollmentRequest(

    @SerializedName("public_key")
    val publicKey: String,

    @SerializedName("os_status")
    val osStatus: String,

    @SerializedName("reauth_id")
    val reauthId: String?,

    @SerializedName("reauth_token")
    val reauthToken: String?,

    @SerializedName("ppp_disabled")
    val pppDisable: Boolean,

    @SerializedName("aud")
    val operationId: String?
)
