package com.quanerex.android.remedychallenge.feature.threeds.model

import com.google.gson.annotations.SerializedName

/**
 * What the 3DS SDK reports about the device for the authentication request.
 */
internal data class ThreeDsSdkData(
    @SerializedName("sdk_app_id") val sdkAppId: String,
    @SerializedName("sdk_interface") val sdkInterface: DeviceRenderOptions,
    @SerializedName("device_data") val deviceData: String,
    @SerializedName("sdk_ephemeral_public_key") val sdkEphemeralPublicKey: EphemeralPublicKey,
    @SerializedName("max_timeout") val maxTimeout: Int,
    @SerializedName("message_version") val messageVersion: String,
    @SerializedName("sdk_reference_number") val sdkReferenceNumber: String,
    @SerializedName("sdk_trans_id") val sdkTransId: String
)
