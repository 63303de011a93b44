package com.quanerex.android.smarttokenization.mobileactions.data.model.request

import com.google.gson.annotations.SerializedName
import com.quanerex.android.devices_sdk.devices.MobileDeviceProfileSession

/**
 * A card token request for a saved card: its ESC or its security code when the method needs one,
 * the device fingerprint, and whether a new ESC is wanted back.
 */
data class CardInfoBody(
    @SerializedName("card_id") val cardId: String,
    @SerializedName("esc") val esc: String?,
    @SerializedName("security_code") val securityCode: String?,
    @SerializedName("session_id") val sessionId: String?,
    @SerializedName("device") val device: DeviceBody,
    @SerializedName("require_esc") val requireEsc: Boolean = true,
)

data class DeviceBody(@SerializedName("fingerprint") val fingerprint: MobileDeviceProfileSession)
