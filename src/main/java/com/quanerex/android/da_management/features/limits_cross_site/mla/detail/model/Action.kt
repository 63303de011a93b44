/*
 * Models one action read from JSON: each @SerializedName key fills its property, with action_type
 * landing in type, and every property is nullable and defaults to null.
 */
package com.quanerex.android.da_management.features.limits_cross_site.mla.detail.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.commons.entities.dto.ActionDto
import com.quanerex.android.da_management.commons.entities.dto.Hierarchy
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

@Keep
@Model
data class Action(
    @SerializedName("title") val title: String? = null,
    @SerializedName("hierarchy") val hierarchy: Hierarchy? = null,
    @SerializedName("action_type") val type: ActionDto.Type? = null,
    @SerializedName("link") val link: String? = null,
    @SerializedName("track") val track: TrackDto? = null
)
