package com.quanerex.android.device.register.models

import com.google.gson.annotations.SerializedName

/**
 * Body of the device register request. Null values are left out by Gson.
 */
data class RegisterParams(
    @SerializedName("device_token") val deviceToken: String?,
    @SerializedName("user_id") val userId: Long?,
    @SerializedName("site_id") val siteId: String?,
    @SerializedName("app_version") val appVersion: String?,
    @SerializedName("lang") val lang: String?,
    @SerializedName("advertising_id") val advertisingId: String?,
    @SerializedName("utc_offset") val utcOffset: String?,
    @SerializedName("os_version") val osVersion: String?,
    @SerializedName("platform") val platform: String = "android",
    @SerializedName("version") val version: String = "GCM"
)
