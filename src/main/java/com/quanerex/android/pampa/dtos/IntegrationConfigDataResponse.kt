/*
 * Parcelable configuration payload read from JSON, where SerializedName maps snake_case keys onto
 * the Kotlin fields.
 */
package com.quanerex.android.pampa.dtos

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

/**
 * Here deviceId is a Boolean flag, not an identifier string.
 */
@Model
@Parcelize
data class IntegrationConfigDataResponse(
    @SerializedName("tracks_data") val tracksData: TracksDataResponse = TracksDataResponse(),
    val reauth: ReauthDataResponse? = null,
    @SerializedName("screen_id") val screenId: String? = "",
    @SerializedName("device_id") val deviceId: Boolean? = false
) : Parcelable
