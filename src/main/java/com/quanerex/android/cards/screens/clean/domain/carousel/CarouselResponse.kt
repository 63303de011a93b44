package com.quanerex.android.cards.screens.clean.domain.carousel

import com.google.gson.annotations.SerializedName
import com.quanerex.android.acquisition.commons.core.dto.TrackModel
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Model to map data to display carousel data.
 */
@Model
data class CarouselResponse(
    @SerializedName("carousel") val pages: List<CarouselPage>,
    @SerializedName("request_button") val requestButton: CarouselButton,
    @SerializedName("close_button") val closeButton: CarouselButton?,
    @SerializedName("track") val track: TrackModel? = null,
) : Serializable
