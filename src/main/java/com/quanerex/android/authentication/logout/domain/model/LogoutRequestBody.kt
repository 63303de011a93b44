/*
 * Parcelable logout request body serialized under the access_token, data and device keys; only
 * device is nullable.
 */
package com.quanerex.android.authentication.logout.domain.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

@Model
@Parcelize
data class LogoutRequestBody(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("data") val data: LogoutRequestData,
    @SerializedName("device") val device: Device?
) : Parcelable
