/*
 * Serializable body sending a profile's latitude and longitude, keyed by the @SerializedName names
 * for Gson.
 */
package com.quanerex.android.behavioral_sdk.behavioral.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LocationRequest(
    @SerializedName("profile_id") val profileId: String,
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double,
) : Serializable
