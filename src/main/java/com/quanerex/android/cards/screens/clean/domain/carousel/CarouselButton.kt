/*
 * Describes one carousel button mapped from the JSON keys label, url and track; label and track
 * may be null, while url is declared non-null.
 */
package com.quanerex.android.cards.screens.clean.domain.carousel

import com.google.gson.annotations.SerializedName
import com.quanerex.android.acquisition.commons.core.dto.TrackModel
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class CarouselButton(
    @SerializedName("label") val label: String?,
    @SerializedName("url") val url: String,
    @SerializedName("track") val track: TrackModel? = null,
) : Serializable
