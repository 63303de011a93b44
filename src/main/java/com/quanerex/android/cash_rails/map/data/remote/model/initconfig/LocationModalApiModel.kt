/*
 * Holds a location modal's tracking data, title, image, description, close button and button group
 * as read from JSON by Gson; every field is nullable, so a missing key leaves null.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.initconfig

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel
import com.quanerex.android.cash_rails.map.data.remote.model.ButtonApiModel
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal data class LocationModalApiModel(
    @SerializedName("track") val track: TrackApiModel?,
    @SerializedName("title") val title: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("close_button") val closeButton: ButtonApiModel?,
    @SerializedName("buttons") val buttons: ButtonsApiModel?
)
