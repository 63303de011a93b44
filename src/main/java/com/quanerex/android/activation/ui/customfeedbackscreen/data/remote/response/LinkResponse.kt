/*
 * Holds one server-sent link: Gson fills startIndex, endIndex and url from the JSON keys "from",
 * "to" and "deeplink", and track is null when absent.
 */
package com.quanerex.android.activation.ui.customfeedbackscreen.data.remote.response

import com.google.gson.annotations.SerializedName
import com.quanerex.android.acquisition.commons.core.dto.TrackModel
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class LinkResponse(
    @SerializedName("from") val startIndex: Int,
    @SerializedName("to") val endIndex: Int,
    @SerializedName("deeplink") val url: String,
    val track: TrackModel? = null
) : Serializable
