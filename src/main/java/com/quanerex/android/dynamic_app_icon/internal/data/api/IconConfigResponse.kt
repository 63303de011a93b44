package com.quanerex.android.dynamic_app_icon.internal.data.api

import com.google.gson.annotations.SerializedName

/**
 * Response body of the icon-config endpoint.
 *
 * All fields are nullable, so a partial or missing body can be read without throwing.
 * Gson populates the fields via @SerializedName.
 */
data class IconConfigResponse(
    @SerializedName("icon_id")
    val iconId: String? = null,
    @SerializedName("expiration_icon")
    val expirationIcon: String? = null,
    @SerializedName("repeat_interval_hours")
    val repeatIntervalHours: Long? = null,
    @SerializedName("deeplink_url")
    val deeplinkUrl: String? = null
)
