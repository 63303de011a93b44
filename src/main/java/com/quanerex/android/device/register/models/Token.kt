package com.quanerex.android.device.register.models

import com.google.gson.annotations.SerializedName

/**
 * A push token of this device, with the push service that issued it (for example "fcm").
 */
data class Token(
    @SerializedName("provider") val provider: String,
    @SerializedName("token") val token: String
)
