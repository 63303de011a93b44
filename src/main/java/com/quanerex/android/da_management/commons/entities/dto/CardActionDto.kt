/*
 * Describes a card action read by Gson from JSON: link, icon, text, chevron, a TrackDto, and the
 * component id required by ComponentIdProvider.
 */
package com.quanerex.android.da_management.commons.entities.dto

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.features.pix.home.dto.ComponentIdProvider
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

/**
 * Every parameter defaults to null, so Kotlin adds a no-argument constructor and an object missing
 * any key still builds, with that property left null.
 */
@Keep
@StabilityInferred(parameters = 0)
@Model
data class CardActionDto(
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("track")
    val track: TrackDto? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("chevron")
    val chevron: String? = null,
    @SerializedName("component_id")
    override val componentId: String? = null,
) : ComponentIdProvider
