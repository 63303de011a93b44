/*
 * Gson-serialized body sending a public key, OS status, device ID and ppp_disabled flag under
 * snake_case JSON keys.
 */
package com.quanerex.android.security.security_preferences.data.model

import com.google.gson.annotations.SerializedName

internal data class EnrollmentRequest(

    @SerializedName("public_key")
    val publicKey: String,

    @SerializedName("os_status")
    val osStatus: String,

    @SerializedName("ppp_disabled")
    val pppDisable: Boolean,

    @SerializedName("device_id")
    val deviceId: String
)
