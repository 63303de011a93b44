/*
 * Describes one carousel page mapped from the JSON keys title, subtitle, image and track; title
 * and subtitle are declared non-null, while image and track default to null.
 */
package com.quanerex.android.cards.screens.clean.domain.carousel

import com.google.gson.annotations.SerializedName
import com.quanerex.android.acquisition.commons.core.dto.TrackModel
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class CarouselPage(
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String,
    @SerializedName("image") val image: String?= null,
    @SerializedName("track") val track: TrackModel? = null,
) : Serializable
