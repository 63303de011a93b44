/*
 * Describes one reason that Gson fills from the JSON keys id, title, deeplink and track. It is
 * Serializable, so TrackModel must also be Serializable for Java serialization to succeed.
 */
package com.quanerex.android.acquisition.commons.core.dto.reason

import com.google.gson.annotations.SerializedName
import com.quanerex.android.acquisition.commons.core.dto.TrackModel
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ReasonModel(
        @SerializedName("id") val id: String,
        @SerializedName("title") val title: String,
        @SerializedName("deeplink") val deeplink: String,
        @SerializedName("track") val track: TrackModel
) : Serializable
