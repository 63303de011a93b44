package com.quanerex.android.security.native_reauth.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * se usa para identificar el device
 */
data class Metadata(
    @Deprecated(
        message = "Deprecated field",
        replaceWith = ReplaceWith(
            "MobileDeviceProfileSession.getDeviceId()",
            "com.quanerex.android.devices_sdk.devices.MobileDeviceProfileSession"
        )
    )
    @SerializedName("device_id")
    var deviceId: String? = null
) : Serializable
