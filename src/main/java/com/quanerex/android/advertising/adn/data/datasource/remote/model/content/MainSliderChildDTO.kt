package com.quanerex.android.advertising.adn.data.datasource.remote.model.content

import com.google.gson.annotations.SerializedName
import com.quanerex.android.advertising.adn.data.datasource.remote.model.ContentDTO
import com.quanerex.android.advertising.adn.data.datasource.remote.model.EventTrackDTO
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * A single banner inside the [MainSliderDTO] parent slider.
 *
 * @param source the URL of the banner if web or null if native
 * @param picture url of the background picture to be shown
 * @param track the Map of data to be used in the track event when the banner is clicked
 * @param eventTracking the data to be used in the track event when the banner shows up
 */
@Model
data class MainSliderChildDTO(
    val source: String?,
    val picture: PictureDTO?,
    @SerializedName("track") val track: Map<String, Any>?,
    @SerializedName("event_tracking") val eventTracking: EventTrackDTO
) : ContentDTO()
